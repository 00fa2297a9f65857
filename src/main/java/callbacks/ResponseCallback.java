package callbacks;

/** Receives a response. */
public interface ResponseCallback {
    void onResult(Object result);
}
