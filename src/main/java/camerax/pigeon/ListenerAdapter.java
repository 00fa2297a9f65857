package camerax.pigeon;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Sends a finished task's result or error through the Firebase reply (kind 15). */
public final class ListenerAdapter implements OnCompleteListener {
    public final firebase.FirebaseReply reply;
    public final int kind;

    public ListenerAdapter(firebase.FirebaseReply reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            reply.success(task.getResult());
        } else {
            reply.error(task.getException());
        }
    }
}
