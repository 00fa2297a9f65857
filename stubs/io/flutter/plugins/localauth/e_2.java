// Stand-in for local_auth's pigeon messages: error wrapping, biometric kinds, options, results and strings.
package io.flutter.plugins.localauth;

import java.util.ArrayList;
import x3.ErrorConverter;

public final class e_2 {
    private e_2() {}

    /** Error reply, see ErrorConverter.wrapError. */
    public static ArrayList<Object> a(Throwable error) {
        return ErrorConverter.wrapError(error);
    }

    /** Biometric kinds. */
    public enum a_2 {
        WEAK,
        STRONG
    }

    /** Authentication options: a biometric only, b sticky, c use error dialogs. */
    public static final class b_2 {
        public boolean a;
        public boolean b;
        public boolean c;
    }

    /** Authentication results. */
    public enum c_2 {
        SUCCESS,
        FAILURE,
        ERROR_ALREADY_IN_PROGRESS,
        ERROR_NO_ACTIVITY,
        ERROR_NOT_FRAGMENT_ACTIVITY,
        ERROR_NOT_AVAILABLE,
        ERROR_NOT_ENROLLED,
        ERROR_LOCKED_OUT_TEMPORARILY,
        ERROR_LOCKED_OUT_PERMANENTLY
    }

    /** Prompt strings: a reason, b sign-in hint, c cancel button, d title. */
    public static final class d_2 {
        public String a;
        public String b;
        public String c;
        public String d;
    }
}
