package hh;

/** Pigeon API for video capture. */
public class b2_2 {
    public final N1_2 a;

    public b2_2(N1_2 registrar) {
        this.a = registrar;
    }
}
