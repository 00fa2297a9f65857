/*
 * Records an app id with the elapsed-realtime clock reading taken at construction, so the start
 * time counts from boot and does not move with wall-clock changes.
 */
package app.analytics;

import android.os.SystemClock;

import java.util.Objects;

public final class SessionStart {

  public final String appId;
  public final long startTime;

  public SessionStart(AppMeasurementManager analytics, String appId) {
    Objects.requireNonNull(analytics);
    this.appId = appId;
    analytics.clock().getClass();
    this.startTime = SystemClock.elapsedRealtime();
  }
}
