/*
 * A Runnable with two jobs chosen by mode. Mode 0 reads the CONFIG_VALUE string for the current
 * app id into the shared AtomicReference and wakes one thread waiting on that reference. Mode 1
 * ensures the manager has started and checks it is on its worker thread. It then appends the
 * runnable to the manager's pending list, created on first use, and asks the manager to process
 * pending work. The holder argument is only null-checked.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecuteOnMainTask implements Runnable {
  public final Object first;
  public final Object second;
  public final int mode;
  
  public ExecuteOnMainTask(ExecutorHolder holder, AppMeasurementManager appMeasurement, Runnable runnable) {
    mode = 1;
    first = appMeasurement;
    second = runnable;
    Objects.requireNonNull(holder);
  }

  public ExecuteOnMainTask(AppMeasurementService measurementService, AtomicReference reference) {
    mode = 0;
    this.first = reference;
    Objects.requireNonNull(measurementService);
    this.second = measurementService;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        AtomicReference atomicReference = (AtomicReference) first;
        // set and notify run while holding the reference's monitor, which notify requires. The
        // finally block wakes a waiter even if reading the config throws.
        synchronized (atomicReference) {
          try {
            AppServices appServices = ((AppMeasurementService) second).appServices;
            atomicReference.set(appServices.config.getString(appServices.appInfo().getAppId(), Flags.CONFIG_VALUE));
          } finally {
            ((AtomicReference) first).notify();
          }
        }
        break;
      }
      default: {
        final AppMeasurementManager appMeasurement = (AppMeasurementManager) first;
        appMeasurement.ensureStarted();
        appMeasurement.worker().checkOnWorkerThread();
        if (appMeasurement.pendingRunnables == null) {
          appMeasurement.pendingRunnables = new ArrayList();
        }
        appMeasurement.pendingRunnables.add((Runnable)second);
        appMeasurement.processPending();
        break;
      }
    }
  }
}
