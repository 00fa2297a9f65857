// Stand-in for the barcode scanner's capture manager: its activity and finishing it.
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class b_2 {
    public final Activity a;

    public b_2(Activity activity) {
        this.a = activity;
    }

    /** Finishes the capture activity. */
    public void a() {
        a.finish();
    }
}
