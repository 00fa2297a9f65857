package listeners;

/** Receives a task failure. */
public interface TaskHandler {
    void onFailure(Exception exception);
}
