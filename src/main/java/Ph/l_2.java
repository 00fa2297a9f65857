package Ph;

/** Range helpers. */
public final class l_2 {
    private l_2() {
    }

    public static double x(double v, double lo, double hi) {
        return kotlin.ranges.RangesKt.coerceIn(v, lo, hi);
    }
}
