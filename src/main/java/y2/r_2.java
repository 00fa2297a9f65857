package y2;

import android.app.Activity;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;

/** Stand-in for the credential providers: finds the credential provider for a request; none unless one is installed. */
public final class r_2 {
    /** The installed provider, if any. */
    public static Provider installed;
    public final Activity activity;

    public r_2(Activity activity) {
        this.activity = activity;
    }

    /** The provider for the request, or null. */
    public static Provider a(r_2 factory, v_2 request) {
        return installed;
    }

    public interface Provider {
        void onGetCredential(Activity activity, v_2 request, CancellationSignal signal, Executor executor, Callback callback);
    }

    public interface Callback {
        void onResult(Object response);

        void a(z2.p_2 error);
    }
}
