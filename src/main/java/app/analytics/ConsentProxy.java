/*
 * Client side of sendConsentUpdate: a parcel taken from the base class is passed, with the
 * settings, to J_2.b, then sent through transactOneWay.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.OneWayProxy;

public final class ConsentProxy
  extends OneWayProxy
  implements ConsentInterface
{
  public ConsentProxy(IBinder iBinder, String str, int i)
  {
    super(iBinder, str, i);
  }

  @Override
  public final void sendConsentUpdate(ConsentUpdateParcel settings)
    throws RemoteException
  {
    Parcel data = obtainParcel();
    com.google.android.gms.internal.measurement.J_2.b(data, settings);
    transactOneWay(data);
  }
}
