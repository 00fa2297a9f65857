package callbacks;

/** Holds the single callback an operation completes; it may be used once. */
public class Completer {
    private final core.Operation.Completer callback;
    private boolean used;

    public Completer(core.Operation.Completer callback) {
        this.callback = callback;
    }

    public core.Operation.Completer getCallback() {
        return callback;
    }

    /** Fails on a second use. */
    public synchronized void checkState() {
        if (used) throw new IllegalStateException("Completer already used");
        used = true;
    }
}
