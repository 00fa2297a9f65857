/*
 * Logs info messages through android.util.Log under one fixed tag.
 */
package Gg;

import android.util.Log;

/** Plugin logger. */
public final class g_2 {
    private g_2() {}

    public static void C(String message) {
        Log.i("ImageCompress", message);
    }
}
