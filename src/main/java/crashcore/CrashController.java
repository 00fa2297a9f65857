/*
 * Keeps crash state in memory: internal keys go into a map and each handled error into a list,
 * each written through a synchronized method here so concurrent callers do not interleave their
 * updates.
 */
package crashcore;

import io.flutter.plugins.firebase.crashlytics.FlutterError;
import settings.SettingsProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Crash core stand-in: keeps internal keys and the exceptions it handles. */
public final class CrashController {
    public final Map<String, String> internalKeys = new HashMap<>();
    public final List<Throwable> handled = new ArrayList<>();
    public SettingsProvider settingsProvider;
    public boolean crashedLastRun;

    /**
     * A repeated key overwrites the earlier value.
     */
    public synchronized void setInternalKey(String key, String value) {
        internalKeys.put(key, value);
    }

    /**
     * Only the error is kept; the settings, thread and onDemand arguments are not used.
     */
    public synchronized void handleException(SettingsProvider settings, Thread thread, FlutterError error, boolean onDemand) {
        handled.add(error);
    }
}
