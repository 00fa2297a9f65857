package events;

/** An event message; deliver hands it to a listener. */
public class EventMessage {
    public final Object payload;

    public EventMessage(Object payload) {
        this.payload = payload;
    }

    public void deliver(Listener listener) {
        listener.onEvent(this);
    }
}
