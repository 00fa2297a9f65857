package ch;

/** Reply to a channel message: send(reply). */
public interface MessageReply<T> extends a_2 {
    void send(T reply);

    @Override
    @SuppressWarnings("unchecked")
    default void f(Object reply) {
        send((T) reply);
    }
}
