package g1;

/** Colour curve: forward k, inverse n, valid range [e, f]. */
public class o_2 {
    public final i_2 k;
    public final i_2 n;
    public final double e;
    public final double f;

    public o_2(i_2 k, i_2 n, double e, double f) {
        this.k = k;
        this.n = n;
        this.e = e;
        this.f = f;
    }
}
