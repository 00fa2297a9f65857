package lh;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Remote Config instances by app name; each keeps its defaults. */
public class RemoteConfigProvider {
    private static final Map<String, RemoteConfigProvider> INSTANCES = new ConcurrentHashMap<>();
    public final DefaultsStore fetchHandler = new DefaultsStore();

    public static RemoteConfigProvider getInstance(String appName) {
        return INSTANCES.computeIfAbsent(appName, k -> new RemoteConfigProvider());
    }

    /** The defaults last stored, as strings by key. */
    public Map<String, String> getDefaults() {
        Map<String, String> out = new HashMap<>();
        c_2 stored = fetchHandler.stored;
        if (stored != null) {
            for (Iterator<String> it = stored.configs.keys(); it.hasNext(); ) {
                String key = it.next();
                out.put(key, stored.configs.optString(key));
            }
        }
        return out;
    }

    /** Keeps the defaults container written to it. */
    public static final class DefaultsStore {
        public volatile c_2 stored;

        public Task<c_2> setConfigSettings(c_2 defaults) {
            stored = defaults;
            return Tasks.forResult(defaults);
        }
    }
}
