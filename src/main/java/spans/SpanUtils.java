package spans;

/** Span range helpers. */
public final class SpanUtils {
    private SpanUtils() {}

    /** True when the ranges share a character, or one contains the other. */
    public static boolean overlaps(int start1, int end1, int start2, int end2) {
        return Math.max(start1, start2) < Math.min(end1, end2)
                || (start1 <= start2 && end2 <= end1) || (start2 <= start1 && end1 <= end2);
    }
}
