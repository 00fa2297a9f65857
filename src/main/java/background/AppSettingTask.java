/*
 * Writes one boolean under a key chosen by kind into the value map found for the app name, then
 * completes the source: null on success, or the thrown exception on any failure.
 */
package background;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Sets an app's flag (kind 2: data collection, else resource management) and completes the source. */
public class AppSettingTask implements Runnable {
    private final String appName;
    private final Boolean enabled;
    private final TaskCompletionSource<Object> source;
    private final int kind;

    public AppSettingTask(String appName, Boolean enabled, TaskCompletionSource<Object> source, int kind) {
        this.appName = appName;
        this.enabled = enabled;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Any kind but 2, such as 1 or 3, picks the resource-management key.
            lh.e_2.d(appName).values.put(kind == 2 ? "isAutomaticDataCollectionEnabled" : "isAutomaticResourceManagementEnabled", enabled);
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
