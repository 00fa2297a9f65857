package camerax;

/** A VideoRecordEventFinalize creation call waiting for its reply. */
public class PendingEventCall {
    public final Object callback;

    public PendingEventCall(Object callback) {
        this.callback = callback;
    }
}
