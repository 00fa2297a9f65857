// Stand-in for the local_auth plugin's pigeon error wrapper.
package io.flutter.plugins.localauth;

import android.util.Log;
import java.util.ArrayList;

public final class LocalAuthErrors {
    private LocalAuthErrors() {}

    /** [toString, class name, cause and stack trace]. */
    public static ArrayList<Object> wrapError(Throwable t) {
        ArrayList<Object> list = new ArrayList<>(3);
        list.add(t.toString());
        list.add(t.getClass().getSimpleName());
        list.add("Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t));
        return list;
    }
}
