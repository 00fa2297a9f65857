package strings;

/** Substring helpers. */
public final class StringSubstring {
    private StringSubstring() {}

    /** The text without its first n characters. */
    public static String drop(int n, String text) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return text.substring(Math.min(n, text.length()));
    }
}
