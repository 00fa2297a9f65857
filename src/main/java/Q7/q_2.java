package Q7;

import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Messenger connection: state C (2 = connected), the messenger E, queued messages and the last failure. */
public final class q_2 {
  public final Owner H;
  public int C;
  public r_2 E;
  public String failure;
  public final ArrayDeque<Message> queue = new ArrayDeque<>();

  public q_2(Owner owner) {
    this.H = owner;
  }

  /** Fails the connection with a reason. */
  public synchronized void a(String reason) {
    failure = reason;
    C = 4;
  }

  /** Sends queued messages while connected. */
  public synchronized void b() {
    while (C == 2 && !queue.isEmpty()) {
      try {
        E.send(queue.poll());
      } catch (RemoteException ex) {
        a(ex.getMessage());
      }
    }
  }

  /** Holds the executor the connection posts its work on. */
  public static final class Owner {
    public final Executor b;

    public Owner(Executor executor) {
      this.b = executor;
    }
  }
}
