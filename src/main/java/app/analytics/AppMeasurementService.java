package app.analytics;

import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;

/** Client-side measurement service of one app; keeps the trigger URIs waiting to be registered. */
public final class AppMeasurementService extends Component {
  public final List<TriggerUriParcel> pendingTriggerUris = new ArrayList<>();
  public final List<TriggerUriParcel> registeredTriggerUris = new ArrayList<>();
  public boolean firstRun;

  public AppMeasurementService(AppServices appServices) {
    super(appServices);
  }

  public List<TriggerUriParcel> getPendingTriggerUris() {
    return pendingTriggerUris;
  }

  /** Registers the pending URIs and records the newest time per source id. */
  public void processPendingTriggerUris() {
    checkOnWorkerThread();
    for (TriggerUriParcel uri : pendingTriggerUris) {
      registeredTriggerUris.add(uri);
      SparseArray<Long> times = appServices.preferences.sourceTimestamps;
      times.put(uri.id, Math.max(uri.timestamp, times.get(uri.id, Long.MIN_VALUE)));
    }
    pendingTriggerUris.clear();
  }
}
