/*
 * A Callable that returns the app instance id for the app named in the consent settings, or null
 * when analytics storage is not granted. Both the manager's stored consent for the app and the
 * consent string carried in the settings must grant it.
 */
package app.analytics;

import common.Checks;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class GetAppInstanceIdTask implements Callable {
  public final ConsentSettings consentSettings;
  public final AppMeasurementManager analytics;

  public GetAppInstanceIdTask(AppMeasurementManager analytics, ConsentSettings consentSettings) {
    this.consentSettings = consentSettings;
    Objects.requireNonNull(analytics);
    this.analytics = analytics;
  }

  @Override
  public final Object call() {
    ConsentSettings consentSettings = this.consentSettings;
    String str = consentSettings.appId;
    // appId must not be null; checkNotNull fails before any lookup otherwise.
    Checks.checkNotNull(str);
    AppMeasurementManager analytics = this.analytics;
    ConsentState analyticsStorageDecision = analytics.getConsentForApp(str);
    ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
    // Either denial alone is enough to log and return null. The settings' string is parsed with
    // ConsentState.fromString(100, …).
    if (!analyticsStorageDecision.isGranted(consentType)
        || !ConsentState.fromString(100, consentSettings.storageConsent).isGranted(consentType)) {
      analytics.logger().debug.log("Analytics storage consent denied. Returning null app instance id");
      return null;
    }
    // Reached only when both sources grant analytics storage.
    return analytics.loadApp(consentSettings).getAppInstanceId();
  }
}
