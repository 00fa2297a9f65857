package y;

import android.util.Log;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the camera device: C use case attach state, L its id, D the manager, E_3 its executor, P release count. */
public class w_2 {
    public final M.g1_2 C = new M.g1_2();
    public final d_3 L;
    public final z.m_2 D;
    public final executors.SequentialExecutor E_3;
    public final AtomicInteger P = new AtomicInteger();
    public final c_3 e0 = new c_3();
    public M.R0_2 sessionConfig;
    public boolean released;

    public w_2(String cameraId, z.m_2 manager, Executor executor) {
        L = new d_3(cameraId);
        D = manager;
        E_3 = new executors.SequentialExecutor(executor);
    }

    /** Debug log. */
    public void v(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{" + L.a + "} " + message, error);
    }

    /** Rebuilds the session config from the attached use cases. */
    public void L() {
        sessionConfig = C.b().b();
    }

    /** Releases the camera and completes the completer. */
    public void release(CallbackToFutureAdapter.Completer<Object> completer) {
        released = true;
        C.b.clear();
        sessionConfig = null;
        completer.set(null);
    }

    /** State callbacks: f is the device state callback. */
    public static class c_3 {
        public Object f;
    }

    public static class d_3 {
        public final String a;

        d_3(String a) {
            this.a = a;
        }
    }
}
