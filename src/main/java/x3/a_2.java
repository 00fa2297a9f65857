/*
 * Check helper: f throws IllegalStateException with no message when given false.
 */
package x3;

/** Assertions. */
public final class a_2 {
    private a_2() {}

    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
