// Stand-in for the Play Services measurement service: keeps what each call hands it and answers from that.
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.analytics.BatchUploadProxy;
import app.analytics.ConditionalUserProperty;
import app.analytics.ConsentInterface;
import app.analytics.ConsentSettings;
import app.analytics.ConsentUpdateParcel;
import app.analytics.EventParcel;
import app.analytics.MeasurementServiceApi;
import app.analytics.TriggerUriCallback;
import app.analytics.TriggerUriParcel;

import com.google.android.gms.internal.measurement.J_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Records every event, property and consent call in its public lists and answers queries by
 * filtering the stored properties. It turns binder codes 2 to 12 into those calls.
 * getAppInstanceId creates one random id per app and then keeps returning it.
 */
public class MeasurementService extends Binder implements MeasurementServiceApi, ConsentInterface {
  public final List<EventParcel> events = new ArrayList<>();
  public final List<ConditionalUserProperty> properties = new ArrayList<>();
  public final List<ConsentSettings> consents = new ArrayList<>();
  public final List<ConsentSettings> dmaConsents = new ArrayList<>();
  public final List<ConsentSettings> measurementEnabled = new ArrayList<>();
  public final List<ConsentUpdateParcel> consentUpdates = new ArrayList<>();
  public final Map<String, List<TriggerUriParcel>> triggerUris = new HashMap<>();
  public final Map<String, String> appInstanceIds = new HashMap<>();

  public MeasurementService() {
    attachInterface(this, MeasurementServiceApi.DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public synchronized void logEvent(EventParcel event, ConsentSettings settings) {
    events.add(event);
  }

  @Override
  public synchronized void setConditionalProperty(ConditionalUserProperty property, ConsentSettings settings) {
    properties.add(property);
  }

  @Override
  public synchronized void sendConsent(ConsentSettings settings) {
    consents.add(settings);
  }

  @Override
  public synchronized void sendDmaConsent(ConsentSettings settings) {
    dmaConsents.add(settings);
  }

  @Override
  public synchronized void sendMeasurementEnabled(ConsentSettings settings) {
    measurementEnabled.add(settings);
  }

  @Override
  public synchronized void sendConsentUpdate(ConsentUpdateParcel update) {
    consentUpdates.add(update);
  }

  /** Properties of the app, filtered by origin and name when given; internal names start with "_". */
  private synchronized List find(String appId, String origin, String name, boolean includeInternal) {
    List<ConditionalUserProperty> found = new ArrayList<>();
    for (ConditionalUserProperty p : properties) {
      String key = p.userAttribute.getKey();
      if ((appId == null || appId.equals(p.appId)) && (origin == null || origin.equals(p.origin))
          && (name == null || name.equals(key)) && (includeInternal || !key.startsWith("_"))) {
        found.add(p);
      }
    }
    return found;
  }

  @Override
  public List getConditionalProperties(String origin, String name, ConsentSettings settings) {
    return find(settings.appId, origin, name, true);
  }

  @Override
  public List getConditionalPropertiesForApp(String appId, String origin, String name) {
    return find(appId, origin, name, true);
  }

  @Override
  public List getUserProperties(String origin, String name, boolean includeInternal, ConsentSettings settings) {
    return find(settings.appId, origin, name, includeInternal);
  }

  /** Sends the app's trigger URIs back to the callback as a one-way binder call. */
  @Override
  public void requestTriggerUris(ConsentSettings settings, Bundle options, TriggerUriCallback callback) throws RemoteException {
    List<TriggerUriParcel> uris;
    synchronized (this) {
      uris = new ArrayList<>(triggerUris.getOrDefault(settings.appId, new ArrayList<>()));
    }
    new BatchUploadProxy(callback.asBinder(), TriggerUriCallback.DESCRIPTOR, 0).uploadBatches(uris);
  }

  @Override
  public synchronized String getAppInstanceId(ConsentSettings settings) {
    return appInstanceIds.computeIfAbsent(settings.appId, id -> UUID.randomUUID().toString());
  }

  /** Code 2 is a consent update; codes 3 to 12 are the MeasurementServiceApi calls in order. */
  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code < 2 || code > 12) {
      return super.onTransact(code, data, reply, flags);
    }
    if (code == 2) {
      data.enforceInterface(ConsentInterface.DESCRIPTOR);
      sendConsentUpdate(J_2.a(data, ConsentUpdateParcel.CREATOR));
      return true;
    }
    data.enforceInterface(MeasurementServiceApi.DESCRIPTOR);
    Object[] a = new Object[4];
    // Reads arguments in order, at most four, and stops when the parcel has no more data, so any
    // trailing arguments that were not sent stay null.
    for (int i = 0; i < a.length && data.dataAvail() > 0; i++) {
      a[i] = data.readValue(getClass().getClassLoader());
    }
    Object result = null;
    switch (code) {
      case 3: logEvent((EventParcel) a[0], (ConsentSettings) a[1]); break;
      case 4: setConditionalProperty((ConditionalUserProperty) a[0], (ConsentSettings) a[1]); break;
      case 5: sendConsent((ConsentSettings) a[0]); break;
      case 6: sendDmaConsent((ConsentSettings) a[0]); break;
      case 7: sendMeasurementEnabled((ConsentSettings) a[0]); break;
      case 8: result = getConditionalProperties((String) a[0], (String) a[1], (ConsentSettings) a[2]); break;
      case 9: result = getConditionalPropertiesForApp((String) a[0], (String) a[1], (String) a[2]); break;
      case 10: result = getUserProperties((String) a[0], (String) a[1], (Boolean) a[2], (ConsentSettings) a[3]); break;
      case 11: requestTriggerUris((ConsentSettings) a[0], (Bundle) a[1],
          (TriggerUriCallback) ((IBinder) a[2]).queryLocalInterface(TriggerUriCallback.DESCRIPTOR)); break;
      // Only code 12 reaches this branch, because the range check above rejects every other code.
      default: result = getAppInstanceId((ConsentSettings) a[0]);
    }
    if (reply != null) {
      reply.writeNoException();
      reply.writeValue(result);
    }
    return true;
  }
}
