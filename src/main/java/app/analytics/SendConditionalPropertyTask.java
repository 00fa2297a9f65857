/*
 * Forwards a conditional user property to the connected service through the connector's dispatch,
 * then marks the service used. With no connected service, the data is dropped after an error log,
 * and dispatch is not called. When eventDataIsNull is true, null is dispatched in place of the
 * stored property.
 */
package app.analytics;

import java.util.Objects;

public final class SendConditionalPropertyTask implements Runnable {
  public final ConditionalUserProperty property;
  public final ConsentSettings consentSettings;
  public final boolean eventDataIsNull;
  public final ServiceConnector serviceManager;

  public SendConditionalPropertyTask(ServiceConnector serviceManager, ConsentSettings consentSettings, boolean z, ConditionalUserProperty property) {
    this.consentSettings = consentSettings;
    // The z argument is kept as eventDataIsNull and decides, in run, whether null is dispatched.
    this.eventDataIsNull = z;
    this.property = property;
    Objects.requireNonNull(serviceManager);
    this.serviceManager = serviceManager;
  }

  @Override
  public final void run() {
    ServiceConnector serviceManager = this.serviceManager;
    MeasurementServiceApi measurementService = serviceManager.service;
    if (measurementService == null) {
      AppServices appServices = serviceManager.appServices;
      Logger logger = appServices.logger;
      AppServices.requireActive(logger);
      logger.error.log("Discarding data. Failed to send conditional user property to service");
      return;
    }
    ConditionalUserProperty property;
    if (this.eventDataIsNull) {
      property = null;
    } else {
      property = this.property;
    }
    ConsentSettings consentSettings = this.consentSettings;
    serviceManager.dispatch(measurementService, property, consentSettings);
    serviceManager.onServiceUsed();
  }
}
