// Stand-in for a string audience filter message: match type, expression, case flag and list.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class r1_2 {
  public int matchType;
  public String expression;
  public boolean caseSensitive;
  public final List<String> expressions = new ArrayList<>();

  public boolean s() { return matchType != 0; }
  public int A() { return matchType; }
  public boolean t() { return expression != null; }
  public String u() { return expression; }
  public boolean w() { return caseSensitive; }
  public List<String> x() { return expressions; }
  public int y() { return expressions.size(); }
}
