// Stand-in for path_provider's pigeon messages: error wrapping and storage directory kinds.
package io.flutter.plugins.pathprovider;

import java.util.ArrayList;
import x3.ErrorConverter;

public final class a_2 {
    private a_2() {}

    /** Error reply, see ErrorConverter.wrapError. */
    public static ArrayList<Object> a(Throwable error) {
        return ErrorConverter.wrapError(error);
    }

    /** Storage directory kinds. */
    public enum d_2 {
        ROOT,
        MUSIC,
        PODCASTS,
        RINGTONES,
        ALARMS,
        NOTIFICATIONS,
        PICTURES,
        MOVIES,
        DOWNLOADS,
        DCIM,
        DOCUMENTS
    }
}
