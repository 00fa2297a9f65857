package completion;

/** Task completion source; the work is in the Play Services stand-in. */
public class TaskCompletionSource<T> extends tasks.TaskCompletionSource<T> {}
