package channel;

/** Sends one reply to a message. */
public interface ReplySender {
    void send(Object reply);
}
