// Stand-in for a numeric audience filter message: comparison type, single value and range bounds.
package com.google.android.gms.internal.measurement;

public final class m1_2 {
  public int comparisonType;
  public String value;
  public String min;
  public String max;

  public boolean s() { return comparisonType != 0; }
  public int C() { return comparisonType; }
  public boolean v() { return value != null; }
  public String w() { return value; }
  public boolean x() { return min != null; }
  public String y() { return min; }
  public boolean z() { return max != null; }
  public String A() { return max; }
}
