package text;

/** Substring helpers. */
public final class StringSubstring {
    private StringSubstring() {}

    /** The last n characters of s, or s if shorter. */
    public static String takeLastChars(int n, String s) {
        return kotlin.text.StringsKt.takeLast(s, n);
    }
}
