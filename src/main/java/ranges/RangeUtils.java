/*
 * Clamps a long into min..max by delegating to Kotlin's coerceIn.
 */
package ranges;

/** Range helpers. */
public final class RangeUtils {
    private RangeUtils() {}

    public static long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
