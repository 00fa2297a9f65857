package callbacks;

import app.signin.ErrorReportTask;
import app.signin.SignInSession;
import errors.FrameworkError;

/** Sends an error to the session callback. */
public class ErrorDispatchTask extends ErrorReportTask {
    public ErrorDispatchTask(SignInSession session, FrameworkError error, int kind) {
        super(session, error, kind);
    }
}
