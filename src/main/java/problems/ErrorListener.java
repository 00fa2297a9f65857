package problems;

/** Receives an error. */
public interface ErrorListener {
    void onError(ErrorInfo error);
}
