/*
 * Logging helpers over android.util.Log: a logs at debug level, and d logs at error level with a
 * throwable.
 */
package F;

import android.util.Log;

/** Camera logger over android.util.Log. */
public final class f0_2 {
    private f0_2() {}

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
