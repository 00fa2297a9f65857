/*
 * Completes a callback from a finished Task: its result on success, otherwise its exception.
 */
package plugin;

import com.google.android.gms.tasks.Task;

/** Passes a finished task's outcome to a callback. */
public class TaskBridge {
    public void complete(Task task, camera.TaskCallback callback) {
        if (task.isSuccessful()) {
            callback.success(task.getResult());
        } else {
            Exception error = task.getException();
            // A canceled task reports no exception, so a generic IllegalStateException is passed
            // instead.
            callback.error(error != null ? error : new IllegalStateException("Task failed"));
        }
    }
}
