package app.analytics;

import android.content.ComponentName;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Connection to the measurement service. Work enqueued while no service is bound waits in the
 * queue until the service connects.
 */
public final class ServiceConnector extends Component {
  public MeasurementServiceApi service;
  public ExecutorService executor;
  public long lastUsed;
  public final List<Runnable> queue = new ArrayList<>();

  public ServiceConnector(AppServices appServices) {
    super(appServices);
  }

  public boolean isConnected() {
    return service != null;
  }

  public ConsentSettings getConsentSettings(boolean withInstanceData) {
    AppInfo app = appServices.appInfo();
    AppPreferences preferences = appServices.preferences;
    return new ConsentSettings(app.getAppId(), preferences.consent, app.uploadEligibility, !Boolean.FALSE.equals(preferences.enabled));
  }

  public void onServiceUsed() {
    lastUsed = SystemClock.elapsedRealtime();
  }

  /** Runs the task now when connected, else keeps it for processQueue. */
  public void enqueue(Runnable task) {
    checkOnWorkerThread();
    if (isConnected()) {
      task.run();
    } else {
      queue.add(task);
    }
  }

  public void processQueue() {
    checkOnWorkerThread();
    List<Runnable> tasks = new ArrayList<>(queue);
    queue.clear();
    for (Runnable task : tasks) {
      task.run();
    }
  }

  /** Sends an event or a conditional property; a null item sends nothing. */
  public void dispatch(MeasurementServiceApi api, Object item, ConsentSettings settings) {
    try {
      if (item instanceof EventParcel) {
        api.logEvent((EventParcel) item, settings);
      } else if (item instanceof ConditionalUserProperty) {
        api.setConditionalProperty((ConditionalUserProperty) item, settings);
      }
    } catch (RemoteException ex) {
      appServices.logger.error.logWithArg(ex, "Failed to send to the service");
    }
  }

  public void onServiceDisconnected(ComponentName name) {
    checkOnWorkerThread();
    if (service != null) {
      service = null;
      appServices.logger.verbose.logWithArg(name, "Disconnected from device MeasurementService");
    }
  }

  /** Drops the queued work. */
  public void resetState() {
    queue.clear();
    lastUsed = 0;
  }

  /** Reads the app instance id from the service into the reference and wakes its waiters. */
  public void refresh(AtomicReference<String> reference) {
    ConsentSettings settings = getConsentSettings(false);
    enqueue(() -> {
      synchronized (reference) {
        try {
          if (service == null) {
            appServices.logger.error.log("Failed to get app instance id");
            return;
          }
          reference.set(service.getAppInstanceId(settings));
        } catch (RemoteException ex) {
          appServices.logger.error.logWithArg(ex, "Failed to get app instance id");
        } finally {
          reference.notifyAll();
        }
      }
    });
  }
}
