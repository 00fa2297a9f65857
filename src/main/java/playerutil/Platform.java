/*
 * Caches the device SDK level in a mutable static field.
 */
package playerutil;

import android.os.Build;

/** Platform facts. */
public final class Platform {
    public static int SDK_INT = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
