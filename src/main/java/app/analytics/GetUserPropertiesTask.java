/*
 * Hands a user-property fetch to the service connector's queue instead of fetching in place. It
 * checks it is on the worker thread and that the connector is initialized, then reads consent
 * settings with false. It enqueues a FetchUserPropertiesTask carrying the shared reference,
 * origin, name, those settings and includeInternal. This task writes nothing to the reference
 * itself.
 */
package app.analytics;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class GetUserPropertiesTask implements Runnable {
  public final AtomicReference reference;

  public final AppMeasurementService measurementService;

  public final String name;

  /**
   * Passed unchanged to the enqueued task.
   */
  public final boolean includeInternal;

  public final String origin;

  public GetUserPropertiesTask(AppMeasurementService measurementService, AtomicReference reference, String origin, String name, boolean includeInternal) {
    this.reference = reference;
    this.origin = origin;
    this.name = name;
    this.includeInternal = includeInternal;
    Objects.requireNonNull(measurementService);
    this.measurementService = measurementService;
  }

  @Override
  public final void run() {
    AppMeasurementService measurementService = this.measurementService;
    AppServices appServices = measurementService.appServices;
    ServiceConnector serviceConnector = appServices.serviceConnector();
    serviceConnector.checkOnWorkerThread();
    serviceConnector.checkInitialized();
    ConsentSettings consentSettings = serviceConnector.getConsentSettings(false);
    serviceConnector.enqueue(new FetchUserPropertiesTask(serviceConnector, this.reference, this.origin, this.name, consentSettings, this.includeInternal));
  }
}
