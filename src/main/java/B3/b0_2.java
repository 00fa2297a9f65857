package B3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

/** Keeps a fetch result as the app's fetched Remote Config values and passes it on as a finished task. */
public class b0_2 implements SuccessContinuation {
    public final Object a;
    public final int b;

    public b0_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task then(Object result) {
        remoteconfig.RemoteConfigProvider.instanceFor(((lh.e_2) a).name).fetchedCache.value = (Map<String, Object>) result;
        return Tasks.forResult(result);
    }
}
