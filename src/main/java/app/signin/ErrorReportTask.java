/*
 * Runnable that, when run, hands the stored FrameworkError to the session callback's onError.
 */
package app.signin;

import errors.FrameworkError;

/** Sends a sign-in error to the session callback. */
public class ErrorReportTask implements Runnable {
    private final SignInSession session;
    private final FrameworkError error;

    public ErrorReportTask(SignInSession session, FrameworkError error, int kind) {
        this.session = session;
        this.error = error;
    }

    @Override
    public void run() {
        // The callback runs on whichever thread runs this task.
        session.callback.onError(error);
    }
}
