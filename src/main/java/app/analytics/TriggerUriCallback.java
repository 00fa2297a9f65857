/*
 * Receives the trigger URI list from the service and hands it to a thread waiting on the shared
 * reference.
 */
package app.analytics;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Receives the trigger URIs from the service, fills the reference and wakes its waiters. */
public final class TriggerUriCallback extends BatchUploadStub {
  public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.ITriggerUrisCallback";
  public final ServiceConnector connector;
  public final AtomicReference reference;

  public TriggerUriCallback(ServiceConnector connector, AtomicReference reference) {
    super(DESCRIPTOR);
    this.connector = connector;
    this.reference = reference;
  }

  @Override
  public void uploadBatches(List list) {
    // Setting and notifying under the reference's monitor means a waiter that checks the value
    // while holding the same lock either sees the list or is woken after it is set.
    synchronized (reference) {
      reference.set(list);
      reference.notifyAll();
    }
  }
}
