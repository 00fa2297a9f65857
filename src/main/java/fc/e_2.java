package fc;

import android.media.MediaFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/** Audio recorder: a is the format config, b the controller, c the reader, d the encoder. */
public class e_2 {
    public final MediaFormat a;
    public final b_3 b = new b_3();
    public ac.c_2 c;
    public dc.b_2 d;
    public final AtomicBoolean e = new AtomicBoolean();
    public final AtomicBoolean f = new AtomicBoolean();
    public final Semaphore g = new Semaphore(0);
    private final a_3 factory = new a_3();

    public e_2(MediaFormat format) {
        this.a = format;
    }

    public a_3 d() {
        return factory;
    }

    /** True while recording. */
    public boolean c() {
        return e.get();
    }

    /** Stops the loop. */
    public void stop() {
        e.set(false);
        g.release();
    }

    /** Releases the reader after the loop. */
    public void e() {
        e.set(false);
        if (c != null) {
            c.a.stop();
            c.a.release();
        }
        b.a.c(ac.e_2.STOP);
    }

    /** Builds the encoder (C) and its format (D). */
    public static class a_3 {
        public c_3 e(MediaFormat config, e_2 recorder) {
            return new c_3(new dc.b_2(), config);
        }
    }

    public static class c_3 {
        public final Object C, D;

        c_3(Object c, Object d) {
            C = c;
            D = d;
        }
    }

    /** Controller: a hears state changes, j the error. */
    public static class b_3 {
        public final d_3 a = new d_3();
        public Exception error;

        public void j(Exception e) {
            error = e;
        }
    }

    public static class d_3 {
        public final List<ac.e_2> states = new ArrayList<>();

        public void c(ac.e_2 state) {
            states.add(state);
        }
    }
}
