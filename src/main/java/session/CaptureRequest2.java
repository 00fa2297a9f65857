package session;

/** A capture request that can fail with an ErrorKind. */
public final class CaptureRequest2 {
    public enum ErrorKind {
        SESSION_ERROR_UNKNOWN,
        SESSION_ERROR_SURFACE_NEEDS_RESET
    }

    /** Told when a request fails. */
    public interface ErrorListener {
        void onError(CaptureRequest2 request, ErrorKind kind);
    }
}
