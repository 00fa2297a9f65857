package rounding;

/** Double rounding. */
public final class DoubleUtils {
    private DoubleUtils() {}

    /** Rounds half up; NaN cannot be rounded. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
