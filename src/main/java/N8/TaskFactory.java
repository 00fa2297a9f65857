package N8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Finished tasks. */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static <T> Task<T> forResult(T value) {
        return Tasks.forResult(value);
    }
}
