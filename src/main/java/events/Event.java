package events;

/** An event handed to an EventHandler. */
public class Event {
    public final Object data;

    public Event(Object data) {
        this.data = data;
    }
}
