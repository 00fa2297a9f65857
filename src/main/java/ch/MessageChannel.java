package ch;

/** Message channel callbacks. */
public final class MessageChannel {
    private MessageChannel() {}

    /** Reply to a pigeon_newInstance message. */
    public interface HandlerRegistration {
        void onNewInstance(Object reply);
    }

    /** Handler of incoming messages. */
    public interface ChannelMessageListener {
        void handleMessage(Object message, MessageReply<Object> reply);
    }
}
