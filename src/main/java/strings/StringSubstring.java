package strings;

/** Substring helpers. */
public final class StringSubstring {
    private StringSubstring() {}

    /** The text without its first n characters. */
    public static String drop(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }
}
