/*
 * Precondition helper that throws an IllegalArgumentException without a message when the check is
 * false.
 */
package playerutil;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
