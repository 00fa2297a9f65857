/*
 * An argument check that throws IllegalArgumentException with the message when the condition is
 * false.
 */
package Dh;

/** Checks. */
public final class c_2 {
    private c_2() {
    }

    public static void l(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
