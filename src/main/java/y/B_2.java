package y;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the camera device's capture pipeline pieces: camera a_3, result waits h_2/f_2, screen flash g_2. */
public class B_2 {
    public final a_3 i;

    public B_2(a_3 i) {
        this.i = i;
    }

    /** Camera control stand-in: capture-result listeners, executor c, torch j, flash mode. */
    public static class a_3 {
        public final List<Object> listeners = new ArrayList<>();
        public final Executor c;
        public final j_3 j = new j_3();
        public w0_2 h;
        public int flashMode;

        public a_3(Executor c) {
            this.c = c;
        }

        public void s(Object listener) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }

        public void r(Object listener) {
            synchronized (listeners) {
                listeners.remove(listener);
            }
        }

        /** Delivers a capture result to the listeners. */
        public void deliver(Object captureResult) {
            List<Object> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            for (Object l : copy) {
                if (l instanceof f_2) {
                    ((f_2) l).a(captureResult);
                }
            }
        }

        public void u(int mode) {
            flashMode = mode;
        }

        /** Post-capture: c() counts finished captures. */
        public int captures;

        public void c() {
            captures++;
        }
    }

    /** Torch: a(mode, completer) sets the mode and completes. */
    public static final class j_3 {
        public int mode;

        @SuppressWarnings({"rawtypes", "unchecked"})
        public void a(int mode, CallbackToFutureAdapter.Completer<Object> completer) {
            this.mode = mode;
            completer.set(null);
        }
    }

    /** Screen flash task: camera a, state e. */
    public static class g_2 {
        public final a_3 a;
        public final e_3 e;

        public g_2(a_3 a, e_3 e) {
            this.a = a;
            this.e = e;
        }
    }

    /** Screen flash state: j() is true when the torch should be used. */
    public static class e_3 {
        public boolean torch;

        public boolean j() {
            return torch;
        }
    }

    /** Capture wait: camera a, scheduler e, f when a precapture is needed; g is the timeout in ns. */
    public static class h_2 {
        public static long g = 1_000_000_000L;
        public final a_3 a;
        public final ScheduledExecutorService e;
        public boolean f;

        public h_2(a_3 a, ScheduledExecutorService e) {
            this.a = a;
            this.e = e;
        }
    }

    /** Pipeline holder for still captures. */
    public static class c_2 {
        public final B_2 b;

        public c_2(B_2 b) {
            this.b = b;
        }
    }

    /** Pipeline of a still capture request. */
    public static class d_2 {
    }

    /** Waits for a capture result that passes the condition; b.D completes with it. */
    public static class f_2 {
        public final C3.g_2 a;
        public final d_3 b = new d_3();

        public f_2(C3.g_2 a) {
            this.a = a;
        }

        public void a(Object captureResult) {
            if (a.a(captureResult)) {
                b.D.set(captureResult);
            }
        }
    }

    /** Holder of the result future D. */
    public static final class d_3 {
        public final Q.b_2<Object, Object> D = new Q.b_2<>();
    }
}
