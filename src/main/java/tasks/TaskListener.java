package tasks;

/** Gets a task's successful result. */
public interface TaskListener {
    void onSuccess(Object result);
}
