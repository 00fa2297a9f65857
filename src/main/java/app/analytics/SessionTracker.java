package app.analytics;

/** Session timing: start and last update times and the pending session-end task. */
public final class SessionTracker {
  public final MeasurementHelper helper;
  public final DelayedTask task = new DelayedTask();
  public long startTime;
  public long lastUpdateTime;

  public SessionTracker(MeasurementHelper helper) {
    this.helper = helper;
  }
}
