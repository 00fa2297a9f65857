package hh;

/** Pigeon API. */
public class P1_2 extends w1_2 {
    public P1_2(N1_2 registrar) {
        super(registrar);
    }

    /** The camera quality of a channel quality. */
    public static d0.j_2 b(c2_2 quality) {
        return c2_2.quality(quality);
    }
}
