// Stand-in for the path_provider plugin: answers paths from its context.
package io.flutter.plugins.pathprovider;

import android.content.Context;
import android.os.Environment;
import java.io.File;

/**
 * Returns the absolute path of the external files directory for a kind; null or ROOT selects the
 * base directory, and no directory gives null.
 */
public class b_2 {
    public final Context C;

    public b_2(Context context) {
        this.C = context;
    }

    /** Path of the external files directory of the given kind, or null. */
    public String b(a_2.d_2 directory) {
        String type = directory == null || directory == a_2.d_2.ROOT ? null : dirType(directory);
        File dir = C.getExternalFilesDir(type);
        return dir == null ? null : dir.getAbsolutePath();
    }

    private static String dirType(a_2.d_2 d) {
        switch (d) {
            case MUSIC: return Environment.DIRECTORY_MUSIC;
            case PODCASTS: return Environment.DIRECTORY_PODCASTS;
            case RINGTONES: return Environment.DIRECTORY_RINGTONES;
            case ALARMS: return Environment.DIRECTORY_ALARMS;
            case NOTIFICATIONS: return Environment.DIRECTORY_NOTIFICATIONS;
            case PICTURES: return Environment.DIRECTORY_PICTURES;
            case MOVIES: return Environment.DIRECTORY_MOVIES;
            case DOWNLOADS: return Environment.DIRECTORY_DOWNLOADS;
            case DCIM: return Environment.DIRECTORY_DCIM;
            default: return Environment.DIRECTORY_DOCUMENTS;
        }
    }
}
