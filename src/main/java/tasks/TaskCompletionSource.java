package tasks;

/** Task completion source; the work is in the Play Services stand-in. */
public class TaskCompletionSource<T> extends TaskSource<T> {}
