// Stand-in for the measurement SDK's client: runs the reports it is given and keeps their messages.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class d1_2 {
    public final List<String> messages = new ArrayList<>();

    public void c(K0_2 report) {
        report.run();
    }
}
