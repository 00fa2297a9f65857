package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.MoreExecutors;
import config.ConfigSettings;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Remote config of one app: defaults, settings and the fetched and activated values. */
public class RemoteConfigProvider {
    private static final Map<String, RemoteConfigProvider> INSTANCES = new ConcurrentHashMap<>();

    public final Executor executor;
    public final Cache fetchedCache = new Cache();
    public final Cache activatedCache = new Cache();
    public final Map<String, Object> defaults = new HashMap<>();
    public ConfigSettings settings;

    public RemoteConfigProvider(Executor executor) {
        this.executor = executor;
    }

    public static RemoteConfigProvider instanceFor(String appName) {
        return INSTANCES.computeIfAbsent(appName, n -> new RemoteConfigProvider(MoreExecutors.directExecutor()));
    }

    /** Completes once the stored values are loaded; they are held in memory, so at once. */
    public Task<Void> ensureInitialized() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public void setDefaults(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    /** One stored set of config values. */
    public static class Cache {
        public Map<String, Object> value;

        public Task<Map<String, Object>> get() {
            TaskCompletionSource<Map<String, Object>> source = new TaskCompletionSource<>();
            source.setResult(value);
            return source.getTask();
        }
    }
}
