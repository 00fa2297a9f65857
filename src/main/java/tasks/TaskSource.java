package tasks;

/** Task completion source; the work is in the Play Services stand-in. */
public class TaskSource<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {}
