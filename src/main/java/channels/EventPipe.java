/*
 * Namespace for a one-method event sink interface; it has no instances.
 */
package channels;

/** Event pipe types. */
public final class EventPipe {
    private EventPipe() {}

    public interface StreamCallbacks {
        interface EventSink {
            void send(Object event);
        }
    }
}
