/*
 * Builds app options from string resources of the app's own package, looked up by name at run
 * time.
 */
package appoptions;

import android.content.Context;
import android.content.res.Resources;

/** App options read from string resources. */
public final class AppOptions {
    public final String apiKey;
    public final String appId;
    public final String messagingSenderId;
    public final String projectId;

    public AppOptions(String apiKey, String appId, String messagingSenderId, String projectId) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.messagingSenderId = messagingSenderId;
        this.projectId = projectId;
    }

    /** Null when google_app_id is not defined. */
    public static AppOptions fromResource(Context context) {
        String appId = read(context, "google_app_id");
        // A missing or empty google_app_id yields null instead of options. The other three values
        // may still be null when their resources are absent.
        if (appId == null || appId.isEmpty()) return null;
        return new AppOptions(read(context, "google_api_key"), appId,
                read(context, "gcm_defaultSenderId"), read(context, "project_id"));
    }

    private static String read(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "string", context.getPackageName());
        // getIdentifier returns 0 when the package has no string of that name, and read turns that
        // into null.
        return id == 0 ? null : res.getString(id);
    }
}
