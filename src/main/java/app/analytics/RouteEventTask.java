/*
 * Ensures the manager has started, then clears or sets the conditional user property depending on
 * whether its attribute holds a value, passing the consent settings along.
 */
package app.analytics;

import java.util.Objects;

public final class RouteEventTask implements Runnable {
  public final ConditionalUserProperty property;
  public final ConsentSettings consentSettings;
  public final TaskRunner taskRunner;

  public RouteEventTask(TaskRunner taskRunner, ConditionalUserProperty property, ConsentSettings consentSettings) {
    this.property = property;
    this.consentSettings = consentSettings;
    Objects.requireNonNull(taskRunner);
    this.taskRunner = taskRunner;
  }

  @Override
  public final void run() {
    TaskRunner taskRunner = this.taskRunner;
    // Starting comes first, so both branches below run on a started manager.
    taskRunner.manager.ensureStarted();
    ConditionalUserProperty userProperty = this.property;
    Object value = userProperty.userAttribute.getValue();
    AppMeasurementManager appMeasurement = taskRunner.manager;
    // A property without a value is cleared, otherwise it is set.
    if (value == null) {
      appMeasurement.clearConditionalProperty(userProperty, this.consentSettings);
    } else {
      appMeasurement.setConditionalProperty(userProperty, this.consentSettings);
    }
  }
}
