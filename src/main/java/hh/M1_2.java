package hh;

/** Pigeon API for the camera provider. */
public class M1_2 {
    public final N1_2 a;

    public M1_2(N1_2 registrar) {
        this.a = registrar;
    }
}
