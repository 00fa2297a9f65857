/*
 * Implements the service calls on the client side by packing arguments into a binder transaction
 * and unpacking any reply. Each public method hands a fixed transaction code and its arguments to
 * call. Call writes the interface token and then each argument, sends the transaction, rethrows
 * any exception recorded in the reply and reads at most one returned value. Each method's code
 * must stay in step with the receiving side, or the request reaches a different handler.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Calls the measurement service through its binder. Call n of MeasurementServiceApi, in declaration
 * order, goes out as transaction n + 3 (code 2 is the one-way consent update); each argument is written with Parcel.writeValue.
 */
public final class MeasurementServiceProxy implements MeasurementServiceApi {
  public final IBinder remote;

  public MeasurementServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /**
   * Argument order is the wire order, so callers pass arguments exactly as the receiving side
   * reads them.
   */
  private Object call(int code, Object... args) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      for (Object arg : args) {
        data.writeValue(arg);
      }
      // Flags 0 makes this a two-way call that blocks until the reply parcel is filled.
      remote.transact(code, data, reply, 0);
      // Throws the exception the remote side wrote into the reply, if any, before a result is
      // read.
      reply.readException();
      // A reply with no bytes left yields null, which the void calls ignore. Values are read with
      // this class's loader so parcelable types in the reply can be rebuilt.
      return reply.dataAvail() > 0 ? reply.readValue(getClass().getClassLoader()) : null;
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  @Override
  public void logEvent(EventParcel event, ConsentSettings settings) throws RemoteException {
    call(3, event, settings);
  }

  @Override
  public void setConditionalProperty(ConditionalUserProperty property, ConsentSettings settings) throws RemoteException {
    call(4, property, settings);
  }

  @Override
  public void sendConsent(ConsentSettings settings) throws RemoteException {
    call(5, settings);
  }

  @Override
  public void sendDmaConsent(ConsentSettings settings) throws RemoteException {
    call(6, settings);
  }

  @Override
  public void sendMeasurementEnabled(ConsentSettings settings) throws RemoteException {
    call(7, settings);
  }

  @Override
  public List getConditionalProperties(String origin, String name, ConsentSettings settings) throws RemoteException {
    return (List) call(8, origin, name, settings);
  }

  @Override
  public List getConditionalPropertiesForApp(String appId, String origin, String name) throws RemoteException {
    return (List) call(9, appId, origin, name);
  }

  @Override
  public List getUserProperties(String origin, String name, boolean includeInternal, ConsentSettings settings) throws RemoteException {
    // The boolean is boxed and written as a tagged value, like the other arguments.
    return (List) call(10, origin, name, includeInternal, settings);
  }

  @Override
  public void requestTriggerUris(ConsentSettings settings, Bundle options, TriggerUriCallback callback) throws RemoteException {
    call(11, settings, options, callback);
  }

  @Override
  public String getAppInstanceId(ConsentSettings settings) throws RemoteException {
    return (String) call(12, settings);
  }
}
