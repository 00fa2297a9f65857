// Stand-in for Play Services' Tasks: already finished tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(error);
        return source.getTask();
    }
}
