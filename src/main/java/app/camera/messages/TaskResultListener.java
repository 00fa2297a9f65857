/*
 * Turns a finished task into one reply: the task's result on success, otherwise a failure value
 * holding its exception.
 */
package app.camera.messages;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Replies with a finished plugin task's result, or its exception. */
public final class TaskResultListener implements OnCompleteListener {
    public final Object plugin;
    private final hh.ReplyWrapper result;

    public TaskResultListener(Object plugin, hh.ReplyWrapper result) {
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            result.invoke(task.getResult());
        } else {
            // createFailure wraps the exception as a Kotlin Result failure, so the receiving side
            // can tell it apart from a plain result.
            result.invoke(kotlin.ResultKt.createFailure(task.getException()));
        }
    }
}
