package M;

/** A deferrable surface: closing it completes the close completer f; d waits for termination. */
public class g0_2 {
    public final Object a = new Object();
    public X1.b_2.a_2 f;
    public X1.b_2.a_2 d;
    public boolean closed;

    public void close() {
        X1.b_2.a_2 completer;
        synchronized (a) {
            if (closed) return;
            closed = true;
            completer = f;
            f = null;
        }
        if (completer != null) completer.b(null);
    }

    /** The surface is no longer used: completes the termination completer. */
    public void terminate() {
        X1.b_2.a_2 completer;
        synchronized (a) {
            completer = d;
            d = null;
        }
        if (completer != null) completer.b(null);
    }
}
