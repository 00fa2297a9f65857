package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.firebase.remoteconfig.internal.c_2;
import config.ConfigSettings;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Stand-in for Firebase's Remote Config backend: one app's defaults, settings and the fetched and activated values. */
public class RemoteConfigProvider {
    private static final Map<String, RemoteConfigProvider> INSTANCES = new ConcurrentHashMap<>();

    public final Executor executor;
    public final Cache fetchedCache = new Cache();
    public final Cache activatedCache = new Cache();
    public final Map<String, Object> defaults = new HashMap<>();
    public final DefaultsStore fetchHandler = new DefaultsStore();
    public ConfigSettings settings;

    public RemoteConfigProvider(Executor executor) {
        this.executor = executor;
    }

    public static RemoteConfigProvider instanceFor(String appName) {
        return INSTANCES.computeIfAbsent(appName, n -> new RemoteConfigProvider(MoreExecutors.directExecutor()));
    }

    /** Completes once the stored values are loaded; they are held in memory, so at once. */
    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    public void setDefaults(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    /** The defaults, as strings by key. */
    public Map<String, String> getDefaults() {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, Object> e : defaults.entrySet()) out.put(e.getKey(), String.valueOf(e.getValue()));
        return out;
    }

    /** Writes a defaults container into the defaults. */
    public final class DefaultsStore {
        public Task<c_2> setConfigSettings(c_2 container) {
            Map<String, Object> values = new HashMap<>();
            for (Iterator<String> it = container.configs.keys(); it.hasNext(); ) {
                String key = it.next();
                values.put(key, container.configs.optString(key));
            }
            setDefaults(values);
            return Tasks.forResult(container);
        }
    }

    /** One stored set of config values. */
    public static class Cache {
        public Map<String, Object> value;

        public Task<Map<String, Object>> get() {
            return Tasks.forResult(value);
        }
    }
}
