/*
 * Asks the system for permissions from an activity.
 */
package h2;

import android.app.Activity;

/** Activity helpers. */
public final class a_2 {
    private a_2() {
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        // The answer reaches the activity's onRequestPermissionsResult with the same requestCode.
        activity.requestPermissions(permissions, requestCode);
    }
}
