package V7;

import android.os.IBinder;

/** Proxy for an account accessor in another process. */
public final class l0_2 implements j_2 {
  public final IBinder remote;
  public final String descriptor;

  public l0_2(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}
