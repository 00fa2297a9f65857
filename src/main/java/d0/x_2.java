/*
 * Declares the six constant qualities and lists them in h, which A_2.a uses to reject any quality
 * not among them.
 */
package d0;

import java.util.Arrays;
import java.util.List;

/** Video quality; h lists the supported ones in order. */
public class x_2 {
    public static final j_2 a = new j_2(8, "UHD");
    public static final j_2 b = new j_2(6, "FHD");
    public static final j_2 c = new j_2(5, "HD");
    public static final j_2 d = new j_2(4, "SD");
    public static final j_2 e = new j_2(1, "HIGHEST");
    public static final j_2 f = new j_2(0, "LOWEST");
    /**
     * Membership follows j_2.equals, so a quality matches only when both value and name are equal.
     */
    public static final List<x_2> h = Arrays.asList(a, b, c, d, e, f);
}
