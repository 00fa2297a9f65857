package callbacks;

/** A FallbackStrategy creation call waiting for its reply. */
public class PendingCall {
    public final Object callback;

    public PendingCall(Object callback) {
        this.callback = callback;
    }
}
