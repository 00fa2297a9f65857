/*
 * Runs one of seven deferred actions, chosen by the type code given at construction, against one
 * target object that each case casts to the class it expects. Codes 0 to 5 each expect a fixed
 * target type, and any other code treats the target as a CaptureSession and closes it. A code that
 * does not match its target fails with ClassCastException only when run() executes, not when the
 * task is built.
 */
package tasks;

import scheduling.Updater;

import completion.Completer;

import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.HashMap;

import frames.Holder.Callbacks;

import capture.CaptureSession;
import capture.SessionRegistry;

import checks.Checks;

import credentials.ErrorReporter;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw((ErrorReporter) this.target);
                return;
            case 1:
                ((Updater) this.target).update();
                return;
            case 2:
                Completer completer = (Completer) this.target;
                // When a future is present the task only touches it and returns; without one it
                // cancels the completer.
                if (completer.getFuture() != null) {
                    completer.getFuture().getClass();
                    return;
                } else {
                    completer.cancel();
                    return;
                }
            case 3:
                ((channels.ResultHolder) this.target).result.notImplemented();
                return;
            case 4:
                TaskCompletionSource resultCompleter = (TaskCompletionSource) this.target;
                // Completes the task with an empty map, and an exception thrown while setting the
                // result goes to setException instead of escaping run().
                try {
                    resultCompleter.setResult(new HashMap<>());
                    return;
                } catch (Exception e) {
                    resultCompleter.setException(e);
                    return;
                }
            case 5:
                ((Callbacks) this.target).onComplete();
                return;
            default:
                CaptureSession captureSession = (CaptureSession) this.target;
                captureSession.log("Session call super.close()");
                // Fails here, before the registry changes, if the session was never opened.
                Checks.checkNotNull(captureSession.pipeline, "Need to call openCaptureSession before using this API.");
                SessionRegistry sessionRegistry = captureSession.registry;
                // Adds the session to the registry's shared collection while holding the registry
                // lock.
                synchronized (sessionRegistry.lock) {
                    sessionRegistry.sessions.add(captureSession);
                }
                // The output surface is closed before the follow-up SessionTask with code 2 is
                // queued on the session's executor.
                captureSession.pipeline.output.surface.close();
                captureSession.executor.execute(new sessions.SessionTask(captureSession, 2));
                return;
        }
    }
}
