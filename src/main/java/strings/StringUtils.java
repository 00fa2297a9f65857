package strings;

/** Char search helpers. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** indexOf from start; mask bit 2 means the start was left at its default, 0. */
    public static int indexOfChar(String text, char c, int start, int mask) {
        return text.indexOf(c, (mask & 2) != 0 ? 0 : start);
    }
}
