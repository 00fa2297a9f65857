package handlers;

/** Receives events handed on by the task runnables. */
public interface EventHandler {
    void processEvent(events.Event event);

    void deliverEvent(events.Event event);
}
