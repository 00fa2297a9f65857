/*
 * Looks up the current session id and delivers it to the callback. An id is produced only when
 * stored consent grants analytics storage, the session has not expired at the current wall-clock
 * time, and the stored id is non-zero; otherwise the result is null. A non-null id goes through
 * EventBuilder.deliverLong, while null is passed straight to callback.i.
 */
package app.analytics;

import android.os.RemoteException;

import java.util.Objects;

public final class GetSessionIdTask implements Runnable {
  public final com.google.android.gms.internal.measurement.b0_2 callback;
  public final AppMeasurementService measurementService;

  public GetSessionIdTask(AppMeasurementService measurementService, com.google.android.gms.internal.measurement.b0_2 callback) {
    this.callback = callback;
    Objects.requireNonNull(measurementService);
    this.measurementService = measurementService;
  }

  @Override
  public final void run() {
    AppMeasurementService measurementService = this.measurementService;
    MeasurementHelper measurementHelper = measurementService.appServices.measurementHelper;
    AppServices.requireInitialized(measurementHelper);
    AppServices appServices = measurementHelper.appServices;
    Long valueOf;
      AppPreferences preferences = appServices.preferences;
      AppServices.requirePresent(preferences);
      // A consent denial logs a warning and skips the expiry check entirely.
      if (!preferences.getStoredConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
        Logger logger = appServices.logger;
        AppServices.requireActive(logger);
        logger.warn.log("Analytics storage consent denied; will not get session id");
        valueOf = null;
      } else {
        AppPreferences preferences2 = appServices.preferences;
        AppServices.requirePresent(preferences2);
        appServices.clock.getClass();
        // A stored session id of 0 means no session.
        if (!preferences2.isSessionExpired(System.currentTimeMillis())) {
          LongPreference sessionIdPref = preferences2.sessionId;
          // Example: an unexpired session with stored id 0 yields null, the same as an expired
          // one; id 42 is boxed and delivered.
          valueOf = sessionIdPref.get() != 0 ? Long.valueOf(sessionIdPref.get()) : null;
        } else {
          valueOf = null;
        }
      }
    AppServices measurementServices = measurementService.appServices;
    if (valueOf != null) {
      EventBuilder eventBuilder = measurementServices.eventBuilder;
      AppServices.requirePresent(eventBuilder);
      eventBuilder.deliverLong(this.callback, valueOf);
      return;
    }
    // A RemoteException from passing null to the callback is caught and logged here, so it never
    // leaves run.
    try {
      this.callback.i(null);
    } catch (RemoteException e) {
      Logger logger2 = measurementServices.logger;
      AppServices.requireActive(logger2);
      logger2.error.logWithArg(e, "getSessionId failed with exception");
    }
  }
}
