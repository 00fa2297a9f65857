/*
 * Throws IllegalStateException unless the calling thread's looper is the main looper.
 */
package threading;

import android.os.Looper;

/** Thread checks. */
public final class Threads {
    private Threads() {
    }

    public static void checkMainThread() {
        // A thread with no looper gets null from myLooper, so it fails too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
