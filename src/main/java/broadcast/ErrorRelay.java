package broadcast;

import errors.FrameworkError;

/** Relays errors to its listener. */
public final class ErrorRelay {
    private final Listener listener;

    public ErrorRelay(Listener listener) {
        this.listener = listener;
    }

    public Listener listener() {
        return listener;
    }

    /** Told of each error. */
    public interface Listener {
        void report(FrameworkError error);
    }
}
