// Stand-in for a posted runnable: stores the remote config defaults and completes the task source.
package androidx.fragment.app;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Map;
import remoteconfig.RemoteConfigProvider;

public class d_2 implements Runnable {
    public final Map<String, Object> a;
    public final RemoteConfigProvider b;
    public final TaskCompletionSource<Object> c;
    public final int d;

    public d_2(Map<String, Object> a, RemoteConfigProvider b, TaskCompletionSource<Object> c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        try {
            b.setDefaults(a);
            c.setResult(null);
        } catch (Exception e) {
            c.setException(e);
        }
    }
}
