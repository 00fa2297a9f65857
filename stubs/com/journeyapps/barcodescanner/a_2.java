// Stand-in for the barcode scanner's capture manager: keeps its activity and finishes it.
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class a_2 {
    public final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Closes the scanner screen. */
    public static void a(a_2 manager) {
        manager.activity.finish();
    }

    /** Callback bound to its manager. */
    public static class c {
        public final a_2 this$0;

        public c(a_2 manager) {
            this.this$0 = manager;
        }
    }
}
