package support;

/** Pigeon API setup. */
public final class ApiSetup {
    private ApiSetup() {}

    /** Receives a result with its request. */
    public interface ResultCallback {
        void onResult(Object request, Object result);
    }
}
