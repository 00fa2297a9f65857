package colorspace;

/** Parameters of a transfer curve. */
public class CurveParams extends g1.p_2 {
    public CurveParams(double a, double b, double c, double d, double e, double f, double g) {
        super(a, b, c, d, e, f, g);
    }
}
