/*
 * Posts work to the thread of the looper given at construction.
 */
package common;

import android.os.Handler;
import android.os.Looper;

/** A handler bound to one looper. */
public class ThreadHandle {
    private final Handler handler;

    public ThreadHandle(Looper looper) {
        this.handler = new Handler(looper);
    }

    public Looper looper() {
        return handler.getLooper();
    }

    /**
     * Returns false when the handler could not queue the runnable, as Handler.post does.
     */
    public boolean post(Runnable r) {
        return handler.post(r);
    }
}
