/*
 * Compares the fetched values with the activated ones and stores new values in the remote config's
 * activated cache. It returns a finished task of true or false.
 */
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import remoteconfig.RemoteConfigProvider;

/** Activates the fetched values; the result is false when there is nothing new to activate. */
public class CacheTasksContinuation implements Continuation {
    public final RemoteConfigProvider remoteConfig;
    public final Task<Map<String, Object>> fetched;
    public final Task<Map<String, Object>> activated;

    public CacheTasksContinuation(RemoteConfigProvider remoteConfig, Task<Map<String, Object>> fetched, Task<Map<String, Object>> activated) {
        this.remoteConfig = remoteConfig;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Object then(Task task) {
        Map<String, Object> values = fetched.isSuccessful() ? fetched.getResult() : null;
        // Returns false when the fetch failed, gave null, or equals what is already activated. A
        // failed activated task never counts as a match, so in that case the fetched values are
        // stored.
        if (values == null || (activated.isSuccessful() && values.equals(activated.getResult()))) {
            return Tasks.forResult(false);
        }
        remoteConfig.activatedCache.value = values;
        return Tasks.forResult(true);
    }
}
