/*
 * Namespace for the stream event sink interface, which passes events or errors; the private
 * constructor blocks instances.
 */
package channel;

/** Event stream channel types. */
public final class StreamChannel {
    private StreamChannel() {}

    public interface StreamHandler {
        interface EventSink {
            void success(Object event);

            void error(String code, String message, Object details);
        }
    }
}
