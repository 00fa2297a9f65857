package transforms;

/** Takes an event to register. */
public interface Subscriber {
    void register(Object event);
}
