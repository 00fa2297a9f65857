package L;

import camerax.ReplyCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Replies with a finished task's result or exception; a and b hold the reply and the plugin in either order. */
public class x_2 implements OnCompleteListener {
    public final Object a;
    public final Object b;
    public final int c;

    public x_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onComplete(Task task) {
        ReplyCallback reply = (ReplyCallback) (a instanceof ReplyCallback ? a : b);
        if (task.isSuccessful()) reply.success(task.getResult());
        else reply.error(task.getException());
    }
}
