package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface whose calls go out one-way under transaction code 2. */
public class OneWayProxy implements IInterface {
  public static final int CODE = 2;
  public final IBinder remote;
  public final String descriptor;

  public OneWayProxy(IBinder remote, String descriptor, int id) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /** A parcel that already holds the interface token. */
  public final Parcel obtainParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  public final void transactOneWay(Parcel data) throws RemoteException {
    try {
      remote.transact(CODE, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}
