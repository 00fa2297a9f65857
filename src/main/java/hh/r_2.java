package hh;

import java.util.concurrent.CopyOnWriteArrayList;

/** Permission result registry: b adds a listener, a delivers a result to them. */
public class r_2 {
    private final CopyOnWriteArrayList<a_2> listeners = new CopyOnWriteArrayList<>();

    public void b(a_2 listener) {
        listeners.add(listener);
    }

    /** Delivers a permission result; a listener that handled it is removed. */
    public boolean a(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        for (a_2 listener : listeners) {
            if (listener.a(requestCode, permissions, grantResults)) {
                listeners.remove(listener);
                handled = true;
            }
        }
        return handled;
    }

    /** Forwards a permission result to its handler. */
    public static final class a_2 {
        public final Ba.Q_2 a;

        public a_2(Ba.Q_2 handler) {
            this.a = handler;
        }

        public boolean a(int requestCode, String[] permissions, int[] grantResults) {
            return a.a(requestCode, permissions, grantResults);
        }
    }
}
