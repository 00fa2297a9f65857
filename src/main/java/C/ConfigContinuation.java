package C;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** After a stored config, continues with a task finished with null. */
public final class ConfigContinuation implements SuccessContinuation {
    public final int kind;

    public ConfigContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
