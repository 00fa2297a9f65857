/*
 * Static checks that throw on failure.
 */
package checks;

/** Argument and state checks. */
public final class Checks {
    private Checks() {
    }

    /**
     * Returns the value so the check can wrap an assignment; null throws NullPointerException
     * carrying the message.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
