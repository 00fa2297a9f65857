/*
 * A Runnable that does one of two jobs, chosen by mode at construction. Mode 0 ensures the manager
 * has started and applies the consent settings through processAppUpdate. Mode 1 checks it is on
 * the service's worker thread. On API 30 and later it queues each trigger URI entry that is newer
 * than the stored timestamp for its id, then processes the queue. The fields first and second hold
 * different types per mode, so the casts in run depend on which constructor was used.
 */
package app.analytics;

import android.os.Build;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DispatchTask implements Runnable {
  public final Object first;
  public final Object second;
  public final int mode;

  public DispatchTask(TaskRunner task, ConsentSettings consentSettings) {
    mode = 0;
    this.first = consentSettings;
    Objects.requireNonNull(task);
    this.second = task;
  }
  
  public DispatchTask(AppMeasurementService measurementService, List list) {
    mode = 1;
    this.first = measurementService;
    this.second = list;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        final TaskRunner task = (TaskRunner) second;
        AppMeasurementManager appMeasurement = task.manager;
        appMeasurement.ensureStarted();
        ConsentSettings consentSettings = (ConsentSettings) first;
        appMeasurement.processAppUpdate(consentSettings);
        break;
      }
      default: {
        final AppMeasurementService service = (AppMeasurementService) first;
        List list = (List) second;
        service.checkOnWorkerThread();
        // Below API 30 the list is ignored and nothing is processed.
        if (Build.VERSION.SDK_INT >= 30) {
          AppPreferences preferences = service.appServices.preferences;
          AppServices.requirePresent(preferences);
          SparseArray timestamps = preferences.getSourceTimestamps();
          Iterator it = list.iterator();
          while (it.hasNext()) {
            TriggerUriParcel b = (TriggerUriParcel) it.next();
            int columnIndex = b.id;
            // Only queue entries newer than the stored timestamp for their id.
            if (!timestamps.contains(columnIndex) || ((Long) timestamps.get(columnIndex)).longValue() < b.timestamp) {
              service.getPendingTriggerUris().add(b);
            }
          }
          // Runs even when no entry was queued.
          service.processPendingTriggerUris();
        }
        break;
      }
    }
  }
  
}
