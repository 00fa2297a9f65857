/*
 * Checks whether the running process holds a permission, passing its own pid and uid to the
 * context.
 */
package i2;

import android.content.Context;
import android.os.Process;

/** Permission check helpers. */
public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
