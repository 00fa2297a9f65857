/*
 * Holds the construction-time settings of a bound-service client and tracks its connection: n
 * records the account accessor and scopes and marks it connected, e marks it disconnected.
 * Subclasses supply the four abstract members, including r, which turns a service binder into its
 * interface.
 */
package V7;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Set;

import R7.f_2;

/** Base of a bound-service client: keeps its settings, the account accessor and scopes, and whether it is connected. */
public abstract class b_2 {
  public final Context context;
  public final Looper looper;
  public final h0_2 settings;
  public final f_2 availability;
  public final int id;
  public final a_2 connectionCallbacks;
  public final b_3 failureListener;
  public final String name;
  /**
   * True between an n call and the next e; starts false.
   */
  public boolean connected;
  public j_2 accessor;
  public Set scopes;

  public b_2(Context context, Looper looper, h0_2 settings, f_2 availability, int id, a_2 connectionCallbacks, b_3 failureListener, String name) {
    this.context = context;
    this.looper = looper;
    this.settings = settings;
    this.availability = availability;
    this.id = id;
    this.connectionCallbacks = connectionCallbacks;
    this.failureListener = failureListener;
    this.name = name;
  }

  public abstract int i();

  public abstract IInterface r(IBinder binder);

  public abstract String x();

  public abstract String y();

  /** Disconnects. */
  public void e() {
    // Only the flag is cleared; accessor and scopes keep their last values until the next n.
    connected = false;
  }

  /** Connects with the given account accessor and scopes. */
  public void n(j_2 accessor, Set scopes) {
    this.accessor = accessor;
    this.scopes = scopes;
    connected = true;
  }

  public interface a_2 {
  }

  public interface b_3 {
  }
}
