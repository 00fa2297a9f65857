/*
 * Subclass of k1_2; the registrar is stored in inherited field a.
 */
package hh;

/** Pigeon API. */
public class u0_2 extends k1_2 {
    public u0_2(N1_2 registrar) {
        super(registrar);
    }
}
