/*
 * Adds and negates durations packed into a long: the value is shifted left one bit, and the low
 * bit tells nanoseconds (0) from milliseconds (1). plus keeps a sum in nanoseconds while it fits
 * and otherwise falls back to milliseconds clamped to ±MAX_MILLIS, which acts as infinity.
 */
package time;

/**
 * Arithmetic on encoded durations: value shl 1, low bit 0 for nanoseconds (within
 * ±MAX_NANOS) and 1 for milliseconds (within ±MAX_MILLIS).
 */
public final class DurationOps {
    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = 4611686018427387903L;
    private static final long MAX_NANOS_IN_MILLIS = 4611686018426L;

    private DurationOps() {}

    public static long plus(long a, long b) {
        long va = a >> 1, vb = b >> 1;
        boolean na = (a & 1) == 0, nb = (b & 1) == 0;
        // A millisecond value at ±MAX_MILLIS is infinite, so adding any finite value returns it
        // unchanged.
        boolean ia = !na && Math.abs(va) == MAX_MILLIS, ib = !nb && Math.abs(vb) == MAX_MILLIS;
        if (ia && ib && (va ^ vb) < 0) throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        if (ia || ib) return ia ? a : b;
        if (na && nb) return fromNanos(va + vb);
        // Two millisecond values are summed as milliseconds with no nanoseconds.
        long ms = na ? vb : nb ? va : va + vb, ns = na ? va : nb ? vb : 0;
        // Nanoseconds are split into whole milliseconds and a remainder: 5 ms plus 2_500_000 ns
        // gives a total of 7 ms, which is rebuilt as 7_500_000 ns because it fits.
        long total = ms + ns / 1_000_000;
        if (-MAX_NANOS_IN_MILLIS <= total && total <= MAX_NANOS_IN_MILLIS) {
            return (total * 1_000_000 + ns % 1_000_000) << 1;
        }
        return millis(total);
    }

    public static long negate(long raw) {
        // Negates the value and keeps the unit bit.
        return (-(raw >> 1) << 1) | (raw & 1);
    }

    private static long fromNanos(long ns) {
        return -MAX_NANOS <= ns && ns <= MAX_NANOS ? ns << 1 : millis(ns / 1_000_000);
    }

    private static long millis(long ms) {
        return (Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, ms)) << 1) + 1;
    }
}
