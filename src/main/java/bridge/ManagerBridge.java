package bridge;

import app.analytics.AppMeasurementManager;

/** Holds the measurement manager that tasks run against; app.analytics.TaskRunner is one. */
public class ManagerBridge {
  public final AppMeasurementManager manager;

  public ManagerBridge(AppMeasurementManager manager) {
    this.manager = manager;
  }
}
