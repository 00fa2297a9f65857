/*
 * A Runnable with two jobs chosen by mode. Mode 0 checks it is on the worker thread and that the
 * connector is initialized. It then enqueues a GetConditionalPropertiesTask built from the two
 * strings, the shared reference and the current consent settings, without touching the reference
 * itself. Mode 1 asks the connected service to request trigger URIs, passing the settings, the
 * bundle and a TriggerUriCallback that holds the connector and the reference. The fields first,
 * second and third hold different types per mode.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestTriggerUrisTask implements Runnable {
  public final int mode;
  public final Object first;
  public final AtomicReference reference;
  public final Object second;
  public final Object third;


  public RequestTriggerUrisTask(AppMeasurementService measurementService, AtomicReference reference, String string1, String string2) {
    mode = 0;
    this.reference = reference;
    this.first = string1;
    this.second = string2;
    Objects.requireNonNull(measurementService);
    this.third = measurementService;
  }
  
  public RequestTriggerUrisTask(ServiceConnector serviceConnector, AtomicReference reference, ConsentSettings consentSettings, Bundle bundle) {
    mode = 1;
    this.first = serviceConnector;
    this.reference = reference;
    this.second = consentSettings;
    this.third = bundle;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        AppServices appServices = ((AppMeasurementService) third).appServices;
        ServiceConnector connector = appServices.serviceConnector();
        connector.checkOnWorkerThread();
        connector.checkInitialized();
        ConsentSettings consentSettings = connector.getConsentSettings(false);
        // The enqueued task fills the reference and notifies its waiter.
        connector.enqueue(new GetConditionalPropertiesTask(connector, reference, (String) first, (String) second, consentSettings));
        break;
      }
      default: {
        ServiceConnector serviceConnector = (ServiceConnector) first;
        AtomicReference reference = this.reference;
        ConsentSettings consentSettings = (ConsentSettings) second;
        Bundle bundle = (Bundle) third;
        // Mode 1 holds the reference's monitor for the whole service call; the reference value is
        // never set in this task.
        synchronized (reference) {
          try {
            MeasurementServiceApi measurementServiceApi = serviceConnector.service;
            if (measurementServiceApi == null) {
              AppServices appServices = serviceConnector.appServices;
              Logger logger = appServices.logger;
              AppServices.requireActive(logger);
              logger.error.log("Failed to request trigger URIs; not connected to service");
            } else {
              // Only the callback object, not this task, receives the service's answer.
              measurementServiceApi.requestTriggerUris(consentSettings, bundle, new TriggerUriCallback(serviceConnector, reference));
              // Marks the service used only after the request went out without an exception.
              serviceConnector.onServiceUsed();
            }
          } catch (RemoteException remoteException) {
            AppServices appServices = serviceConnector.appServices;
            Logger logger = appServices.logger;
            AppServices.requireActive(logger);
            logger.error.logWithArg(remoteException, "Failed to request trigger URIs; remote exception");
            // After a RemoteException, every thread waiting on the reference is woken, following
            // the error log.
            reference.notifyAll();
          }
        }
        break;
      }
    }
  }
}
