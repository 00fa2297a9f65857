package events;

/** Receives event messages. */
public interface Listener {
    void onEvent(EventMessage message);
}
