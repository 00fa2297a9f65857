package shared;

/** Notifies listeners. */
public final class Notifier {
    private Notifier() {}

    /** Delivers one event to a listener. */
    public interface ResultReceiver<T> {
        default void bindTo(T listener) {}
    }
}
