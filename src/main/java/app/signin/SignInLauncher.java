/*
 * Checks the CancellationSignal through CredentialProviderPlayServicesImpl.a_2.a both before
 * launching and before reporting a launch failure. When starting the activity throws, a
 * LaunchFailureTask goes to the session's executor instead of the exception reaching the caller.
 */
package app.signin;

import functions.Completer;

import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import base.Unit;

import controllers.CredentialController;

import identity.SignInResponse;

/** Launches the hidden activity that shows the begin-sign-in pending intent. */
public final class SignInLauncher implements Completer {
    public final CancellationSignal cancellationSignal;
    public final SignInSession session;

    public SignInLauncher(CancellationSignal cancellationSignal, SignInSession signInSession) {
        this.cancellationSignal = cancellationSignal;
        this.session = signInSession;
    }

    @Override
    public final Object invoke(Object value) {
        SignInResponse response = (SignInResponse) value;
        // The check runs before any intent is built. When it returns true, the method returns Unit
        // with no activity started and no error reported.
        if (CredentialProviderPlayServicesImpl.a_2.a(this.cancellationSignal)) {
            return Unit.INSTANCE;
        }
        SignInSession signInSession = this.session;
        Intent intent = new Intent(signInSession.context, (Class<?>) HiddenActivity.class);
        // The session's receiver and the BEGIN_SIGN_IN type go to prepareIntent first, and only
        // then is the response's pending intent attached under EXTRA_FLOW_PENDING_INTENT.
        CredentialController.prepareIntent(signInSession.receiver, intent, "BEGIN_SIGN_IN");
        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", response.pendingIntent);
        try {
            signInSession.context.startActivity(intent);
        } catch (Exception e) {
            CredentialProviderPlayServicesImpl.Companion.getClass();
            if (!CredentialProviderPlayServicesImpl.a_2.a(this.cancellationSignal)) {
                this.session.executor().execute(new LaunchFailureTask(this.session, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
