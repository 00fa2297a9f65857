package y2;

import android.app.Activity;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;

/** Stand-in for the credential providers: the credential manager of an activity hands create requests to the installed provider. */
public class o_2 {
    /** The installed provider, if any. */
    public static Provider installed;
    public final Activity a;

    public o_2(Activity a) {
        this.a = a;
    }

    /** Creates a credential through the installed provider; answers an error, cancelled or without a provider. */
    public void a(Activity activity, i_2 request, CancellationSignal signal, Executor executor, n_2<Object, Object> callback) {
        boolean cancelled = signal != null && signal.isCanceled();
        if (!cancelled && installed != null) {
            installed.onCreateCredential(activity, request, signal, executor, callback);
            return;
        }
        Exception error = cancelled
                ? new java.util.concurrent.CancellationException("Create credential was cancelled")
                : new IllegalStateException("createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added");
        executor.execute(() -> callback.b(error));
    }

    public interface Provider {
        void onCreateCredential(Activity activity, i_2 request, CancellationSignal signal, Executor executor, n_2<Object, Object> callback);
    }
}
