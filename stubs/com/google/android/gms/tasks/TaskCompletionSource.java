// Stand-in for Play Services' TaskCompletionSource: sets the outcome of its task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    /** The task this source completes. */
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception error) {
        if (!task.trySetException(error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
