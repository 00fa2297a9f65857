/*
 * Static helpers: a radix range check, double and long conversions between TimeUnit2 units, and a
 * case-insensitive char comparison.
 */
package numbers;

import time.TimeUnit2;

/** Radix, unit and char helpers. */
public final class RadixUtils {
    private RadixUtils() {}

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static double convertDouble(double value, TimeUnit2 from, TimeUnit2 to) {
        // perTarget is how many target units one source unit makes; when the target is coarser
        // this truncates to 0, so the value is divided by the reverse factor instead, e.g. 90
        // seconds to minutes gives 0, then 90 / 60 = 1.5.
        long perTarget = to.toJava().convert(1, from.toJava());
        return perTarget > 0 ? value * perTarget : value / from.toJava().convert(1, to.toJava());
    }

    /** Converts with saturation at Long.MIN_VALUE/MAX_VALUE. */
    public static long convertLong(long value, TimeUnit2 from, TimeUnit2 to) {
        return to.toJava().convert(value, from.toJava());
    }

    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        if (a == b) return true;
        return ignoreCase && Character.toLowerCase(Character.toUpperCase(a)) == Character.toLowerCase(Character.toUpperCase(b));
    }
}
