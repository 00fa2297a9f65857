/*
 * Declares one binder call that passes a consent update to the remote side; DESCRIPTOR is that
 * binder's interface token.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface that takes consent updates. */
public interface ConsentInterface extends IInterface {
  String DESCRIPTOR = "com.google.android.gms.measurement.internal.IConsentUpdate";

  void sendConsentUpdate(ConsentUpdateParcel settings) throws RemoteException;
}
