// Stand-in for a measurement flag supplier: D.C.C holds the current flags object.
package com.google.android.gms.internal.measurement;

public final class O5_2 {
  public static final O5_2 D = new O5_2();
  public final Supplier C = new Supplier();

  public static final class Supplier {
    public Object C = new P5_2();
  }
}
