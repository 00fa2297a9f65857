/*
 * Runnable that reports a GET_UNKNOWN error, built by CredentialController, to the session
 * callback, with a hint that the context must be Activity-based.
 */
package app.signin;

import controllers.CredentialController;

/** Reports that the sign-in UI could not be launched. */
public class LaunchFailureTask implements Runnable {
    private final SignInSession session;

    public LaunchFailureTask(SignInSession session, int kind) {
        this.session = session;
    }

    @Override
    public void run() {
        // The callback runs on whichever thread runs this task.
        session.callback.onError(CredentialController.Companion.createError("GET_UNKNOWN",
                "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }
}
