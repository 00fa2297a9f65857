/*
 * Fetches conditional properties from the connected service and places the result in a shared
 * AtomicReference for a thread waiting on it. All work runs while holding the reference's monitor,
 * and the finally block calls notify on every exit, including the early return. With no connected
 * service, or on a RemoteException, an error is logged and the reference is set to an empty list,
 * so the waiter gets an empty result rather than nothing.
 */
package app.analytics;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class GetConditionalPropertiesTask implements Runnable {
  public final AtomicReference reference;
  public final String origin;
  public final String name;
  public final ConsentSettings consentSettings;
  public final ServiceConnector serviceManager;

  public GetConditionalPropertiesTask(ServiceConnector serviceManager, AtomicReference reference, String origin, String name, ConsentSettings consentSettings) {
    this.reference = reference;
    this.origin = origin;
    this.name = name;
    this.consentSettings = consentSettings;
    this.serviceManager = serviceManager;
  }

  @Override
  public final void run() {
    final AtomicReference reference = this.reference;
    synchronized (reference) {
      try {
        ServiceConnector serviceManager = this.serviceManager;
        MeasurementServiceApi measurementService = serviceManager.service;
        // service is null when no connection is up. The task logs origin and name and publishes an
        // empty list instead of calling the service.
        if (measurementService == null) {
          AppServices appServices = serviceManager.appServices;
          Logger logger = appServices.logger;
          AppServices.requireActive(logger);
          logger.error.logWithArgs("(legacy) Failed to get conditional properties; not connected to service", null, this.origin, this.name);
          reference.set(Collections.emptyList());
          return;
        }
        if (TextUtils.isEmpty(null)) {
          ConsentSettings consentSettings = this.consentSettings;
          reference.set(measurementService.getConditionalProperties(this.origin, this.name, consentSettings));
        } else {
          reference.set(measurementService.getConditionalPropertiesForApp(null, this.origin, this.name));
        }
        // Marks the service used only after a successful fetch.
        serviceManager.onServiceUsed();
      } catch (RemoteException e) {
        Logger logger2 = this.serviceManager.appServices.logger;
        AppServices.requireActive(logger2);
        logger2.error.logWithArgs("(legacy) Failed to get conditional properties; remote exception", null, this.origin, e);
        reference.set(Collections.emptyList());
      } finally {
        // Runs after the early return and after the catch as well, so a waiting thread is woken
        // once per run.
        reference.notify();
      }
    }
  }
}
