// Stand-in for an app's stored upload config: G() tells whether an sGTM config is set, H() gives it.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class J1_2 {
  public Sgtm sgtm;

  public boolean G() {
    return sgtm != null;
  }

  public Sgtm H() {
    return sgtm;
  }

  public static final class Sgtm {
    public final List<String> uploadUrls = new ArrayList<>();

    public List<String> t() {
      return uploadUrls;
    }
  }
}
