/*
 * Declares the calls a client makes on the measurement service across a binder. They send events,
 * conditional properties and consent or enabled states, and read conditional and user properties.
 * They also ask for trigger URIs and read the app instance id. Most calls carry ConsentSettings
 * for the calling app, and any call can throw RemoteException when the binder transaction fails.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** The measurement service as a binder interface. */
public interface MeasurementServiceApi extends IInterface {
  /**
   * MeasurementServiceProxy writes this token at the start of every request parcel.
   */
  String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

  void logEvent(EventParcel event, ConsentSettings settings) throws RemoteException;

  void setConditionalProperty(ConditionalUserProperty property, ConsentSettings settings) throws RemoteException;

  void sendConsent(ConsentSettings settings) throws RemoteException;

  void sendDmaConsent(ConsentSettings settings) throws RemoteException;

  void sendMeasurementEnabled(ConsentSettings settings) throws RemoteException;

  List getConditionalProperties(String origin, String name, ConsentSettings settings) throws RemoteException;

  List getConditionalPropertiesForApp(String appId, String origin, String name) throws RemoteException;

  List getUserProperties(String origin, String name, boolean includeInternal, ConsentSettings settings) throws RemoteException;

  /**
   * The URIs come back later through the callback, not as a return value.
   */
  void requestTriggerUris(ConsentSettings settings, Bundle options, TriggerUriCallback callback) throws RemoteException;

  String getAppInstanceId(ConsentSettings settings) throws RemoteException;
}
