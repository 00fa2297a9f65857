/*
 * Clears local analytics state on the worker thread and restarts it from the given timestamp. It
 * stops the session tracker and restarts its timers, clears instance data, and records the reset
 * time. It clears the cached id, session values, cached params and token in preferences. It then
 * resets the service connector and local store, and queues the consent settings read before the
 * reset to be sent again. Finally it cancels the helper's timeout, stores the first-run flag on
 * the service and refreshes the connector with a new AtomicReference.
 */
package app.analytics;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResetAnalyticsTask implements Runnable {
  public final AppMeasurementService measurementService;
  public final long timestamp;

  public ResetAnalyticsTask(AppMeasurementService measurementService, long timestamp) {
    this.timestamp = timestamp;
    Objects.requireNonNull(measurementService);
    this.measurementService = measurementService;
  }

  @Override
  public final void run() {
    AppMeasurementService measurementService = this.measurementService;
    measurementService.checkOnWorkerThread();
    measurementService.checkInitialized();
    AppServices appServices = measurementService.appServices;
    Logger logger = appServices.logger;
    AppServices.requireActive(logger);
    logger.info.log("Resetting analytics data (FE)");
    MeasurementHelper measurementHelper = appServices.measurementHelper;
    AppServices.requireInitialized(measurementHelper);
    measurementHelper.checkOnWorkerThread();
    SessionTracker sessionTracker = measurementHelper.tracker;
    sessionTracker.task.stop();
    sessionTracker.helper.appServices.clock.getClass();
    // Restart session timing from now.
    sessionTracker.lastUpdateTime = sessionTracker.startTime = SystemClock.elapsedRealtime();
    appServices.appInfo().clearInstanceData();

    // Computed once and used both for updateEnabled and for the service's firstRun field.
    boolean isFirstRun = !appServices.hasStarted();
    AppPreferences preferences = appServices.preferences;
    AppServices.requirePresent(preferences);
    preferences.resetTime.set(this.timestamp);
    AppServices preferencesServices = preferences.appServices;
    AppPreferences preferences1 = preferencesServices.preferences;
    AppServices.requirePresent(preferences1);
    // The check reads the preferences reached through preferences' own AppServices, but the clear
    // is done on preferences. Both happen only when the stored id is non-empty.
    if (!TextUtils.isEmpty(preferences1.cachedId.get())) {
      preferences.cachedId.set(null);
    }

    preferences.sessionStart.set(0L);
    // A session id of 0 is what GetSessionIdTask treats as no session, so getSessionId returns
    // null after a reset.
    preferences.sessionId.set(0L);
    // updateEnabled is skipped when the config reports a remote process.
    if (!preferencesServices.config.isRemoteProcess()) {
      preferences.updateEnabled(isFirstRun);
    }
    preferences.cachedParams.set(null);
    preferences.cachedParamsTime.set(0L);
    preferences.cachedToken.set(null);

    ServiceConnector serviceConnector = appServices.serviceConnector();
    serviceConnector.checkOnWorkerThread();
    serviceConnector.checkInitialized();
    // Read before resetState and clear, so the task queued below carries the settings from before
    // the reset.
    ConsentSettings serverSettings = serviceConnector.getConsentSettings(false);
    serviceConnector.resetState();
    serviceConnector.appServices.localStore().clear();
    serviceConnector.enqueue(new SendConsentSettingsTask(serviceConnector, serverSettings));
    AppServices.requireInitialized(measurementHelper);
    measurementHelper.timeoutTask.cancel();
    measurementService.firstRun = isFirstRun;
    appServices.serviceConnector().refresh(new AtomicReference<>());
  }
}
