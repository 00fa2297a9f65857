package callbacks;

import app.signin.SignInSession;
import errors.FrameworkError;

/** Sends an error to the session callback. */
public class ErrorDispatchTask implements Runnable {
    private final SignInSession session;
    private final FrameworkError error;

    public ErrorDispatchTask(SignInSession session, FrameworkError error, int kind) {
        this.session = session;
        this.error = error;
    }

    @Override
    public void run() {
        session.callback.onError(error);
    }
}
