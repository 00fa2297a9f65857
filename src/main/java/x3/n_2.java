package x3;

import java.util.concurrent.CopyOnWriteArraySet;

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

    public void e(int eventFlag, a_2 event) {
        for (Object listener : listeners) {
            event.c(listener);
        }
    }

    /** Event run on one listener. */
    public interface a_2 {
        void c(Object listener);
    }
}
