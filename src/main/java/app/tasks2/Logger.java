/*
 * Static wrappers over android.util.Log for debug and warning messages. The class cannot be
 * instantiated.
 */
package app.tasks2;

import android.util.Log;

/** Logging through android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
