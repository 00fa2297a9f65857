package results;

/** Completes a task with a result or an error. */
public class ResultCompleter<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {}
