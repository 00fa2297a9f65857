package tasks;

/** Gets a task's failure. */
public interface FailureListener {
    void onFailure(Exception e);
}
