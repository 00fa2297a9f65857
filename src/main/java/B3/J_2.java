package B3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Hands a finished task's result (a) or exception (b) to its reply. */
public final class J_2 implements OnCompleteListener {
    public final Object callback;
    public final int kind;

    public J_2(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Reply reply = (Reply) callback;
        if (task.isSuccessful()) {
            reply.a(task.getResult());
        } else {
            reply.b(task.getException());
        }
    }

    /** Reply of a task: a on success, b on failure. */
    public interface Reply {
        void a(Object value);

        void b(Throwable error);
    }
}
