/*
 * Completion listener that hands a finished task to Kg.i_2 as a result and error pair, null in the
 * other slot.
 */
package lh;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Passes a finished lookup task to its callback. */
public final class c_2 implements OnCompleteListener {
    public final Kg.i_2 a;
    public final e_2 b;

    public c_2(Kg.i_2 a, e_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onComplete(Task task) {
        // A cancelled task takes the else branch with a null exception, so both arguments are
        // null.
        if (task.isSuccessful()) {
            a.a(task.getResult(), null);
        } else {
            a.a(null, task.getException());
        }
    }
}
