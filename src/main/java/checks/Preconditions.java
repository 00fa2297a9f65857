/*
 * Static checks: checkState throws IllegalStateException and checkArgument throws
 * IllegalArgumentException when ok is false. The message comes first and the condition last.
 */
package checks;

/** Argument and state checks. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
