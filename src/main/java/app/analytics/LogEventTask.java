/*
 * Builds an event from name and params, with "auto" and the current wall-clock time, then logs it
 * through the manager under the stored origin.
 */
package app.analytics;

import android.os.Bundle;

import bridge.ManagerBridge;
import common.Checks;

import java.util.Objects;

public final class LogEventTask implements Runnable {
  public final ManagerBridge listener;
  public final String name;
  public final String origin;
  public final Bundle params;

  public LogEventTask(ManagerBridge listener, String origin, String name, Bundle params) {
    this.origin = origin;
    this.name = name;
    this.params = params;
    Objects.requireNonNull(listener);
    this.listener = listener;
  }

  @Override
  public final void run() {
    // The listener's manager field is cast to AppMeasurementManager, so it must hold one.
    AppMeasurementManager appMeasurement = (AppMeasurementManager) this.listener.manager;
    EventBuilder eventBuilder = appMeasurement.eventBuilder();
    appMeasurement.clock().getClass();
    EventParcel event = eventBuilder.buildEvent(this.name, this.params, "auto", System.currentTimeMillis(), false);
    // Stops a null result from buildEvent before it reaches logEvent.
    Checks.checkNotNull(event);
    appMeasurement.logEvent(event, this.origin);
  }
}
