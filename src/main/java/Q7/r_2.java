/*
 * Refuses any binder whose descriptor is not android.os.IMessenger with a RemoteException;
 * otherwise wraps it in a Messenger that send delivers to.
 */
package Q7;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Wraps a messenger binder; any other interface is refused. */
public final class r_2 {
  public final Messenger messenger;

  public r_2(IBinder binder) throws RemoteException {
    // Reading the descriptor may itself throw RemoteException.
    String descriptor = binder.getInterfaceDescriptor();
    if (!"android.os.IMessenger".equals(descriptor)) {
      throw new RemoteException("Invalid interface descriptor: " + descriptor);
    }
    messenger = new Messenger(binder);
  }

  public void send(Message message) throws RemoteException {
    messenger.send(message);
  }
}
