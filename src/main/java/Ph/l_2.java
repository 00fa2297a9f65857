package Ph;

/** Range helpers. */
public final class l_2 {
    private l_2() {
    }

    public static double x(double v, double lo, double hi) {
        if (lo > hi) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + hi + " is less than minimum " + lo + ".");
        }
        return v < lo ? lo : (v > hi ? hi : v);
    }
}
