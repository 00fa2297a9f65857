package tasks;

import com.google.android.gms.tasks.Task;

/** Called with a completed task. */
public interface TaskCallback {
    Object then(Task<?> task);
}
