/*
 * Combines two hash codes.
 */
package hashing;

/** Hash helpers. */
public final class Hashes {
    private Hashes() {
    }

    public static int combine(int a, int b) {
        // Order matters: combine(1, 2) is 33 but combine(2, 1) is 63; overflow wraps around.
        return 31 * a + b;
    }
}
