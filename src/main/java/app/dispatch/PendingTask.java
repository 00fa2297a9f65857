package app.dispatch;

/** Deferred work run by TaskRunnable kind 0. */
public interface PendingTask {
    void perform();
}
