// Stand-in for the measurement result callback: receives one Bundle (or null).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface b0_2 {
  void i(Bundle result) throws RemoteException;
}
