package failures;

/** Receives a failure. */
public interface FailureListener {
    void onFailure(Failure event);
}
