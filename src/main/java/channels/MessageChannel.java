package channels;

/** Message channel callbacks. */
public final class MessageChannel {
    private MessageChannel() {}

    /** Reply to a pigeon_newInstance message. */
    public interface HandlerRegistration {
        void handleMessage(Object reply);
    }

    /** Handler of incoming messages. */
    public interface ChannelMessageListener {
        void handleRequest(Object message, MessageReply reply);
    }
}
