package hh;

/** Pigeon API for recorders; the recording engine supplies the call. */
public abstract class Q1_2 {
    public final N1_2 a;

    public Q1_2(N1_2 registrar) {
        this.a = registrar;
    }

    public abstract Object b(d0.G_2 recorder, String path);
}
