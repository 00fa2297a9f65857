package hh;

/** Pigeon API for recorders. */
public class Q1_2 {
    public final N1_2 a;

    public Q1_2(N1_2 registrar) {
        this.a = registrar;
    }

    /** A recording of recorder to path, not yet started. */
    public Object b(d0.G_2 recorder, String path) {
        d0.w_2 pending = new d0.w_2();
        pending.recorder = recorder;
        pending.path = path;
        return pending;
    }
}
