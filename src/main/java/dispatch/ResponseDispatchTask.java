/*
 * Delivers one credential response to the sign-in session's callback when run; the kind argument
 * is accepted but not stored.
 */
package dispatch;

import app.signin.SignInSession;
import responses.CredentialData;

/** Sends the credential response to the session callback. */
public class ResponseDispatchTask implements Runnable {
    private final SignInSession session;
    private final CredentialData data;

    public ResponseDispatchTask(SignInSession session, CredentialData data, int kind) {
        this.session = session;
        this.data = data;
    }

    @Override
    public void run() {
        // The callback is read from the session when the task runs, not when it is built.
        session.callback.onResult(data);
    }
}
