package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Creates and awaits PendingTasks. */
public final class TaskFactory {
    private TaskFactory() {}

    /** Runs the callable on the executor. */
    public static PendingTask call(Executor executor, Callable<?> callable) {
        PendingTask task = new PendingTask();
        executor.execute(() -> {
            try {
                task.future.complete(callable.call());
            } catch (Exception e) {
                task.future.completeExceptionally(e);
            }
        });
        return task;
    }

    public static PendingTask forException(Exception e) {
        PendingTask task = new PendingTask();
        task.future.completeExceptionally(e);
        return task;
    }

    /** Blocks for the result; a failure comes as ExecutionException. */
    public static Object await(PendingTask task) throws ExecutionException, InterruptedException {
        return task.future.get();
    }
}
