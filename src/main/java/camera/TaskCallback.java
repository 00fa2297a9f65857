package camera;

/** Receives the outcome of a task. */
public interface TaskCallback {
    void success(Object result);

    void error(Throwable error);
}
