package camerax;

/** Event stream of the camera plugin. */
public final class EventStream {
    private EventStream() {}

    /** Receives stream events. */
    public interface Listener {
        void dispatch(Event event);
    }

    /** One stream event. */
    public static class Event {
    }
}
