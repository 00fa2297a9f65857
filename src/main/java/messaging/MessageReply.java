package messaging;

/** Reply to a channel message: reply(value). */
public interface MessageReply extends ch.a_2 {
    void reply(Object reply);

    @Override
    default void f(Object reply) {
        reply(reply);
    }
}
