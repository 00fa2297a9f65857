package Ad;

import android.net.ConnectivityManager;

/** Network monitor reading the active network of a. */
public class F_2 {
    public final ConnectivityManager a;

    public F_2(ConnectivityManager a) {
        this.a = a;
    }

    /** Network types; f() is the name sent on. */
    public enum a_2 {
        Unknown,
        WiFi,
        Mobile2G,
        Mobile3G,
        Mobile4G,
        Mobile5G;

        public String f() {
            return name();
        }
    }
}
