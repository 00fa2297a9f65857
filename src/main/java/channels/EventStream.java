/*
 * Namespace whose Handler.EventSink reuses the channels.EventSink contract unchanged.
 */
package channels;

/** Event stream pieces. */
public final class EventStream {
    private EventStream() {}

    public static final class Handler {
        private Handler() {}

        public interface EventSink extends channels.EventSink {}
    }
}
