/*
 * A thin wrapper over String.startsWith; a null text or prefix throws NullPointerException.
 */
package strings;

/** Prefix test. */
public final class StringPrefix {
    private StringPrefix() {}

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
