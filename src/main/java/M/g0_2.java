package M;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A deferrable surface: closing it completes the close completer f; d waits for termination. */
public class g0_2 {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Object> f;
    public CallbackToFutureAdapter.Completer<Object> d;
    public boolean closed;

    public void close() {
        CallbackToFutureAdapter.Completer<Object> completer;
        synchronized (a) {
            if (closed) return;
            closed = true;
            completer = f;
            f = null;
        }
        if (completer != null) completer.set(null);
    }

    /** The surface is no longer used: completes the termination completer. */
    public void terminate() {
        CallbackToFutureAdapter.Completer<Object> completer;
        synchronized (a) {
            completer = d;
            d = null;
        }
        if (completer != null) completer.set(null);
    }
}
