package hh;

/** Pigeon API for camera state. */
public class o_2 {
    public final N1_2 a;

    public o_2(N1_2 registrar) {
        this.a = registrar;
    }
}
