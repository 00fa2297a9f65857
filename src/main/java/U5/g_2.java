package U5;

import android.app.Activity;
import android.os.CancellationSignal;

/** Credential plugin state: the activity host and the pending call's signal. */
public class g_2 {
    public final a_2 a;
    public CancellationSignal b;

    public g_2(a_2 a) {
        this.a = a;
    }

    /** Holds the current activity. */
    public static class a_2 {
        public Activity J;
    }
}
