/*
 * When constructed, creates one of each client-side measurement part for an app, and the parts
 * built with this object reach one another through its fields. The static checks throw
 * IllegalStateException: requirePresent on a null component, and requireInitialized also when
 * checkInitialized fails.
 */
package app.analytics;

import java.time.Clock;
import java.util.ArrayList;
import java.util.List;

/** The client-side measurement parts of one app, with the checks that they exist and are initialized. */
public final class AppServices {
  public final Worker worker = new Worker();
  public final Clock clock = Clock.systemUTC();
  public final MeasurementConfig config = new MeasurementConfig();
  public final Logger logger = new Logger(this);
  public final AppPreferences preferences = new AppPreferences(this);
  public final MeasurementHelper measurementHelper = new MeasurementHelper(this);
  public final EventBuilder eventBuilder = new EventBuilder(this);
  /**
   * Field initializers run before the constructor body, so the parts built above still see app as
   * null while they are being constructed.
   */
  public final AppInfo app;
  public final ServiceConnector connector = new ServiceConnector(this);
  public final List<Object> localStore = new ArrayList<>();
  public boolean started;

  public AppServices(String appId) {
    this.app = new AppInfo(appId);
  }

  public AppInfo appInfo() {
    return app;
  }

  public ServiceConnector serviceConnector() {
    return connector;
  }

  public boolean hasStarted() {
    return started;
  }

  /** Data kept locally while the service is away. */
  public List<Object> localStore() {
    return localStore;
  }

  /**
   * Throws IllegalStateException when the component is null.
   */
  public static void requirePresent(Object component) {
    if (component == null) {
      throw new IllegalStateException("Component not created");
    }
  }

  /**
   * Checks presence first, so a null component fails with "Component not created" and never
   * reaches checkInitialized.
   */
  public static void requireInitialized(Component component) {
    requirePresent(component);
    component.checkInitialized();
  }

  public static void requireActive(Component component) {
    // Performs exactly the checks of requireInitialized.
    requireInitialized(component);
  }
}
