/*
 * Bundles what one begin-sign-in request needs. That is the context used to launch UI, a
 * ResultReceiver, an executor and the callback that gets either a response or an error. All four
 * fields are final and set once in the constructor.
 */
package app.signin;

import android.content.Context;
import android.os.ResultReceiver;
import errors.FrameworkError;
import java.util.concurrent.Executor;

/** One begin-sign-in request: where to launch, its executor and its callback. */
public class SignInSession {
    public final Context context;
    public final ResultReceiver receiver;
    public final Executor executor;
    public final Callback callback;

    public SignInSession(Context context, ResultReceiver receiver, Executor executor, Callback callback) {
        this.context = context;
        this.receiver = receiver;
        this.executor = executor;
        this.callback = callback;
    }

    public Executor executor() {
        // Returns the same object as the public executor field.
        return executor;
    }

    /** Receives the sign-in outcome. */
    public interface Callback {
        void onResult(Object response);

        void onError(FrameworkError error);
    }
}
