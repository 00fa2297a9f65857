package controllers;

import android.content.Intent;
import android.os.ResultReceiver;
import errors.FrameworkError;
import java.util.Set;

/** Shared parts of the credential controllers. */
public class CredentialController {
    /** Status codes worth a retry: network error (7) and internal error (8). */
    public static final Set<Integer> INTERRUPTED_CODES = Set.of(7, 8);
    public static final Companion Companion = new Companion();

    /** Adds the result receiver and request type to the hidden activity's intent. */
    public static void prepareIntent(ResultReceiver receiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("RESULT_RECEIVER", receiver);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static final class Companion {
        private Companion() {}

        public FrameworkError createError(String type, String message) {
            return new FrameworkError(type, message);
        }
    }
}
