/*
 * A binder interface whose single call passes a list across processes.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface BatchUploadInterface
  extends IInterface
{
  void uploadBatches(List paramList)
    throws RemoteException;
}
