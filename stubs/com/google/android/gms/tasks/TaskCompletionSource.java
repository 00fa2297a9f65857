// Stand-in for Play Services' TaskCompletionSource: sets the outcome of its task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    /** The task this source completes. */
    public final Task<T> a = new Task<>();

    public Task<T> getTask() {
        return a;
    }

    public void setResult(T result) {
        if (!a.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception error) {
        if (!a.trySetException(error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** setResult. */
    public void b(T result) {
        setResult(result);
    }
}
