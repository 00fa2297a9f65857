package rounding;

/** Double rounding. */
public final class DoubleUtils {
    private DoubleUtils() {}

    /** Rounds half up; NaN cannot be rounded. */
    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
