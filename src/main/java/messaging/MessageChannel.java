package messaging;

/** Message channel callbacks; handlers also serve as ch.b_2.c_2. */
public final class MessageChannel {
    private MessageChannel() {}

    public interface MessageHandler extends ch.b_2.c_2 {
        void onMessage(Object message, MessageReply reply);

        @Override
        default void g(Object message, ch.a_2 reply) {
            onMessage(message, reply instanceof MessageReply ? (MessageReply) reply : reply::f);
        }
    }

    public interface ChannelMessageListener extends MessageHandler {}

    /** Reply to a sent message. */
    public interface Reply extends ch.b_2.d_2 {
        void reply(Object reply);

        @Override
        default void f(Object reply) {
            reply(reply);
        }
    }

    /** Reply to a pigeon_newInstance message. */
    public interface HandlerRegistration {
        void onPigeonNewInstance(Object reply);
    }
}
