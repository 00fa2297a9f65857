package hh;

/** Pigeon API for camera characteristics. */
public class j_2 {
    public final N1_2 a;

    public j_2(N1_2 registrar) {
        this.a = registrar;
    }
}
