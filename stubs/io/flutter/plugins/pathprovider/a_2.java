// Stand-in for path_provider's pigeon messages: error wrapping and storage directory kinds.
package io.flutter.plugins.pathprovider;

import java.util.ArrayList;

public final class a_2 {
    private a_2() {}

    /** Error reply, see x3.b_2.I. */
    public static ArrayList<Object> a(Throwable error) {
        return x3.b_2.I(error);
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
