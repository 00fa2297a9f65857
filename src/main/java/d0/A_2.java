/*
 * Builds a validated quality selector: the factory rejects an empty list or any quality not in
 * x_2.h, then keeps a copy of the list with the fallback.
 */
package d0;

import java.util.ArrayList;
import java.util.List;

/** Quality selector: preferred qualities a in order, fallback b. */
public class A_2 {
    public final List<x_2> a;
    public final p_2 b;

    private A_2(List<x_2> a, p_2 b) {
        this.a = a;
        this.b = b;
    }

    /**
     * The given order is kept, so earlier entries stay preferred.
     */
    public static A_2 a(List<? extends x_2> qualities, p_2 fallback) {
        if (qualities.isEmpty()) {
            throw new IllegalArgumentException("qualities cannot be empty");
        }
        for (x_2 q : qualities) {
            if (!x_2.h.contains(q)) {
                throw new IllegalArgumentException("qualities contain invalid quality: " + q);
            }
        }
        // Copying means later changes to the caller's list do not reach the selector.
        return new A_2(new ArrayList<>(qualities), fallback);
    }
}
