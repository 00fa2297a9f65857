package hh;

/** Pigeon API for recorders. */
public class Q1_2 {
    public final N1_2 a;

    public Q1_2(N1_2 registrar) {
        this.a = registrar;
    }

    /** A recording of recorder to path, not yet started. */
    public Object b(d0.G_2 recorder, String path) {
        return new Pending(recorder, path);
    }

    /** A prepared recording. */
    public static final class Pending {
        public final d0.G_2 recorder;
        public final String path;

        Pending(d0.G_2 recorder, String path) {
            this.recorder = recorder;
            this.path = path;
        }
    }
}
