package listeners;

import com.google.android.gms.tasks.Task;

/** Called when a task completes. */
public interface CompletionListener extends com.google.android.gms.tasks.OnCompleteListener<Object> {
    void onComplete(Task task);
}
