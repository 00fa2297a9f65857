package app.analytics;

import bridge.ManagerBridge;

/** Runs measurement tasks against one manager. */
public final class TaskRunner extends ManagerBridge {
  public TaskRunner(AppMeasurementManager manager) {
    super(manager);
  }
}
