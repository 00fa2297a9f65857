/*
 * Task completion listener: for a successful task it passes the result to reply.a, otherwise it
 * passes the task's exception to reply.b.
 */
package camerax.pigeon;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Sends a finished task's result or error through the reply (kind 15). */
public class TaskCompleteListener implements OnCompleteListener {
    public final jh.g_2 reply;
    public final int kind;

    public TaskCompleteListener(jh.g_2 reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // A cancelled task also counts as not successful, so it goes to the second branch, where
        // getException returns null.
        if (task.isSuccessful()) {
            reply.a(task.getResult());
        } else {
            reply.b(task.getException());
        }
    }
}
