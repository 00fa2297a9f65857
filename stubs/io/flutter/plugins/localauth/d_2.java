// Stand-in for the local_auth plugin: holds its activity, managers, lifecycle and the running authentication.
package io.flutter.plugins.localauth;

import android.app.Activity;
import android.app.KeyguardManager;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class d_2 {
    /** Set while an authentication runs. */
    public final AtomicBoolean E = new AtomicBoolean();
    public Activity C;
    public KeyguardManager H;
    public b_2 G;
    public a_2 F;
    public c_2 D;

    /** Lifecycle that observers are added to. */
    public interface a_2 {
        void a(Object observer);
    }

    /** Biometric manager: keeps a status per authenticator set; sets not in statuses answer status. */
    public static class b_2 implements LocalAuthHandler.BiometricManager {
        public int status;
        public final Map<Integer, Integer> statuses = new HashMap<>();

        public b_2(int status) {
            this.status = status;
        }

        public int a(int authenticators) {
            return statuses.getOrDefault(authenticators, status);
        }

        @Override
        public int canAuthenticate(int authenticators) {
            return a(authenticators);
        }
    }
}
