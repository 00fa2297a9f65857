/*
 * Turns a finished Remote Config task into a reply: success always sends null, and failure passes
 * the task's exception to the error side. plugin and kind are only stored.
 */
package G6;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Replies null once a Remote Config task succeeds, or its error. */
public final class ConfigFetchCallback implements OnCompleteListener {
    private final camerax.ReplyCallback result;
    public final Object plugin;
    public final int kind;

    public ConfigFetchCallback(camerax.ReplyCallback result, Object plugin, int kind) {
        this.result = result;
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The task's result is not sent; callers learn only that the task succeeded.
            result.success(null);
        } else {
            // A cancelled task counts as unsuccessful and has a null exception, so error may
            // receive null.
            result.error(task.getException());
        }
    }
}
