/*
 * Client side of uploadBatches: the list is written into a parcel taken from the base class and
 * sent through transactOneWay.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.OneWayProxy;

import java.util.List;

public final class BatchUploadProxy
  extends OneWayProxy
  implements BatchUploadInterface
{
  public BatchUploadProxy(IBinder iBinder, String str, int i)
  {
    super(iBinder, str, i);
  }
  
  @Override
  public final void uploadBatches(List paramList)
    throws RemoteException
  {
    Parcel data = obtainParcel();
    // writeTypedList expects each element of the list to be Parcelable.
    data.writeTypedList(paramList);
    transactOneWay(data);
  }
}
