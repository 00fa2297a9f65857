package hh;

/** Pigeon API for pending recordings; the recording engine supplies the calls. */
public abstract class K0_2 {
    public final N1_2 a;

    public K0_2(N1_2 registrar) {
        this.a = registrar;
    }

    public abstract Object b(d0.w_2 pendingRecording, boolean enabled);

    public abstract Object a(d0.w_2 pendingRecording, d2_2 listener);
}
