/*
 * Static warn and error helpers that pass straight to android.util.Log with the caller's tag.
 */
package F;

import android.util.Log;

/** Camera logger writing through android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Log.e also writes the throwable's stack trace with the message.
     */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
