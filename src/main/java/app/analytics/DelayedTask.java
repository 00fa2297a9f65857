package app.analytics;

/** Work due at a time; stop or cancel clears the due time. */
public final class DelayedTask {
  public long dueAt;

  public void stop() {
    dueAt = 0;
  }

  public void cancel() {
    stop();
  }
}
