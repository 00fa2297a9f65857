package Dg;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.HashMap;
import java.util.Map;

/** Messaging plugin work run on the pool; completes the task source. */
public final class t_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public t_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        // Kind 2: set auto-init from the arguments and answer the new setting.
        TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) c;
        try {
            Map<?, ?> data = (Map<?, ?>) a;
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.f.enabled = Boolean.TRUE.equals(data.get("enabled"));
            Map<String, Object> result = new HashMap<>();
            result.put("isAutoInitEnabled", messaging.f.b());
            source.setResult(result);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
