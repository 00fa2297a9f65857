package N8;

/** Task completion source under its generated name; a is its task. */
public class j_2<T> extends completion.TaskCompletionSource<T> {}
