package support;

/** Notifies listeners. */
public final class Notifier {
    private Notifier() {}

    /** Delivers one event to a listener. */
    public interface ResultReceiver {
        void invoke(Object listener);
    }
}
