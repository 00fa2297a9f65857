package listeners;

import com.google.android.gms.tasks.Task;

/** Called when a task completes. */
public interface CompletionListener {
    void onComplete(Task task);
}
