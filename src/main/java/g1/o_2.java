package g1;

/** Colour curve: forward k, inverse n, valid range [e, f]. */
public class o_2 {
    public final colorspace.CurveMapper k;
    public final colorspace.CurveMapper n;
    public final double e;
    public final double f;

    public o_2(colorspace.CurveMapper k, colorspace.CurveMapper n, double e, double f) {
        this.k = k;
        this.n = n;
        this.e = e;
        this.f = f;
    }
}
