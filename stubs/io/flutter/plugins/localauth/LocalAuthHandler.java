// Stand-in for the local_auth plugin: device security and biometric availability.
package io.flutter.plugins.localauth;

import android.app.KeyguardManager;
import android.content.Context;

public class LocalAuthHandler {
    public final Context context;
    public final BiometricManager biometricManager;

    public LocalAuthHandler(Context context, BiometricManager biometricManager) {
        this.context = context;
        this.biometricManager = biometricManager;
    }

    /** True when the device has a secure lock screen or biometrics can authenticate. */
    public boolean isDeviceSupported() {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return (keyguard != null && keyguard.isDeviceSecure())
                || (biometricManager != null && biometricManager.canAuthenticate(255) != 12);
    }

    /** The device biometric manager. */
    public interface BiometricManager {
        int canAuthenticate(int authenticators);
    }
}
