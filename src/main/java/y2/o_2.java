package y2;

import android.app.Activity;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;

/** Credential manager of an activity; no credential provider is installed here. */
public class o_2 {
    public final Activity a;

    public o_2(Activity a) {
        this.a = a;
    }

    /** Creates a credential; answers an error, cancelled or without a provider. */
    public void a(Activity activity, i_2 request, CancellationSignal signal, Executor executor, n_2<Object, Object> callback) {
        Exception error = signal != null && signal.isCanceled()
                ? new java.util.concurrent.CancellationException("Create credential was cancelled")
                : new IllegalStateException("No create options available for " + request.a);
        executor.execute(() -> callback.b(error));
    }
}
