package V7;

import android.os.IBinder;

import R7.b_2;

/** Resolve-account response: the account accessor binder (D) and its status (E). */
public final class H_2 {
  public final IBinder D;
  public final b_2 E;

  public H_2(IBinder accessor, b_2 status) {
    this.D = accessor;
    this.E = status;
  }
}
