/*
 * Completion listener that routes a finished task to a ReplyWrapper: the result goes to a, the
 * exception to b.
 */
package ih;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Replies through the callback once the plugin task completes. */
public final class l_2 implements OnCompleteListener<Object> {
    public final Object plugin;
    public final hh.ReplyWrapper callback;

    public l_2(Object plugin, hh.ReplyWrapper callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // isSuccessful is false for a cancelled task too, and then getException is null, so b
        // receives null.
        if (task.isSuccessful()) {
            callback.a(task.getResult());
        } else {
            callback.b(task.getException());
        }
    }
}
