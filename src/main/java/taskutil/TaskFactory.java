package taskutil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Builds tasks. */
public final class TaskFactory {
    private TaskFactory() {}

    /** Completes with null once every task has completed, whatever its outcome. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) source.setResult(null);
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(t -> {
                if (left.decrementAndGet() == 0) source.setResult(null);
            });
        }
        return source.getTask();
    }

    /** Runs callable on executor; the task holds its result or exception. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
