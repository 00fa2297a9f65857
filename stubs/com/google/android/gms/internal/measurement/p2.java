// Stand-in for a measurement event message: its timestamp (x) and serialized size in bytes (a).
package com.google.android.gms.internal.measurement;

public final class p2 {
  public final long timestamp;
  public final int size;

  public p2(long timestamp, int size) {
    this.timestamp = timestamp;
    this.size = size;
  }

  public long x() {
    return timestamp;
  }

  public int a() {
    return size;
  }
}
