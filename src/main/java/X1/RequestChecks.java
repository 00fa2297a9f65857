package X1;

/** Asynchronous checks of the repeating request. */
public final class RequestChecks {
    private RequestChecks() {
    }

    /** Gets the answer or the error. */
    public interface Callback {
        void onResult(Object value);

        void onError(Throwable error);
    }

    /** Starts a check and returns its label. */
    public interface RepeatingRequestChecker {
        Object checkRepeatingRequest(Callback callback);
    }
}
