package support;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners of one source; sends each event to all of them. */
public class ListenerQueue {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void send(int eventId, ResultReceiver event) {
        for (Object listener : listeners) event.bind(listener);
    }

    /** Delivers one event to a listener. */
    public interface ResultReceiver {
        default void bind(Object listener) {}
    }
}
