package x3;

import java.util.concurrent.CopyOnWriteArraySet;
import support.Notifier;

/** Listener set: e(flag, event) runs event on every listener. */
public class n_2 {
    private final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();

    /** Adds a listener. */
    public void a(Object listener) {
        listeners.add(listener);
    }

    /** Removes a listener. */
    public void f(Object listener) {
        listeners.remove(listener);
    }

    public void e(int eventFlag, Notifier.ResultReceiver event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
