/*
 * Sends consent settings to the connected measurement service. With no service it logs and
 * returns, and a RemoteException from sendConsent is logged rather than thrown. onServiceUsed runs
 * only after a successful send. ResetAnalyticsTask queues this task after clearing state.
 */
package app.analytics;

import android.os.RemoteException;

import java.util.Objects;

public final class SendConsentSettingsTask implements Runnable {
  public final ConsentSettings consentSettings;
  public final ServiceConnector serviceManager;

  public SendConsentSettingsTask(ServiceConnector serviceManager, ConsentSettings consentSettings) {
    this.consentSettings = consentSettings;
    Objects.requireNonNull(serviceManager);
    this.serviceManager = serviceManager;
  }

  @Override
  public final void run() {
    ServiceConnector serviceManager = this.serviceManager;
    MeasurementServiceApi measurementService = serviceManager.service;
    AppServices appServices = serviceManager.appServices;
    if (measurementService == null) {
      Logger logger = appServices.logger;
      AppServices.requireActive(logger);
      logger.error.log("Failed to send consent settings to service");
      return;
    }
    try {
      ConsentSettings consentSettings = this.consentSettings;
      measurementService.sendConsent(consentSettings);
      serviceManager.onServiceUsed();
    } catch (RemoteException e) {
      Logger logger2 = appServices.logger;
      AppServices.requireActive(logger2);
      logger2.error.logWithArg(e, "Failed to send consent settings to the service");
    }
  }
}
