/*
 * Forwards an event to the connected service through the connector's dispatch, then marks the
 * service used. With no connected service, the event is dropped after an error log. When
 * eventDataIsNull is true, null is dispatched instead of the stored event.
 */
package app.analytics;

public final class SendEventTask implements Runnable {
  public final EventParcel eventData;
  public final ConsentSettings consentSettings;
  public final boolean eventDataIsNull;
  public final ServiceConnector serviceManager;

  public SendEventTask(ServiceConnector serviceManager, ConsentSettings consentSettings, boolean eventDataIsNull, EventParcel eventData) {
    this.consentSettings = consentSettings;
    this.eventDataIsNull = eventDataIsNull;
    this.eventData = eventData;
    // The connector is stored without a null check, so a null connector fails only when run reads
    // its service.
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
      logger.error.log("Discarding data. Failed to send event to service");
      return;
    }
    EventParcel eventData;
    if (this.eventDataIsNull) {
      eventData = null;
    } else {
      eventData = this.eventData;
    }
    ConsentSettings consentSettings = this.consentSettings;
    serviceManager.dispatch(measurementService, eventData, consentSettings);
    serviceManager.onServiceUsed();
  }
}
