package taskutil;

/** Receives a result. */
public interface TaskHandler {
    void onResult(Object result);
}
