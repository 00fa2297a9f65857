package B3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Passes a fetch result on as a finished task. */
public class b0_2 implements SuccessContinuation {
    public final Object a;
    public final int b;

    public b0_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(result);
    }
}
