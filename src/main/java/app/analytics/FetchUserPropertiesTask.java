/*
 * Runs a user-property lookup on the connected measurement service and publishes the result
 * through a shared AtomicReference. A thread waiting on that same reference is woken by notify
 * when the task ends. With no service, or when the remote call throws RemoteException, an empty
 * list is stored and an error is logged. Any other exception propagates, and the finally block
 * still notifies first.
 */
package app.analytics;

import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** Fills the reference with user properties from the bound service, or an empty list, and notifies. */
public final class FetchUserPropertiesTask implements Runnable {
  public final ServiceConnector connector;
  public final AtomicReference reference;
  public final String origin;
  public final String name;
  public final ConsentSettings consentSettings;
  public final boolean includeInternal;

  public FetchUserPropertiesTask(ServiceConnector connector, AtomicReference reference, String origin, String name, ConsentSettings consentSettings, boolean includeInternal) {
    this.connector = connector;
    this.reference = reference;
    this.origin = origin;
    this.name = name;
    this.consentSettings = consentSettings;
    this.includeInternal = includeInternal;
  }

  @Override
  public void run() {
    // notify needs the reference's monitor, and a waiter has to call wait inside a block
    // synchronized on the same object, or the result can be lost.
    synchronized (reference) {
      try {
        MeasurementServiceApi service = connector.service;
        if (service == null) {
          connector.appServices.logger.error.logWithArgs("Failed to get user properties; not connected to service", null, origin, name);
          reference.set(Collections.emptyList());
          return;
        }
        reference.set(service.getUserProperties(origin, name, includeInternal, consentSettings));
        // Only a successful call reaches onServiceUsed.
        connector.onServiceUsed();
      } catch (RemoteException ex) {
        connector.appServices.logger.error.logWithArgs("Failed to get user properties; remote exception", null, origin, ex);
        reference.set(Collections.emptyList());
      } finally {
        // Runs on every path, including the early return, but wakes only one waiting thread.
        reference.notify();
      }
    }
  }
}
