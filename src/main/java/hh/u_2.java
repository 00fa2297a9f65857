/*
 * Subclass of W0_2; the registrar is stored in inherited field a.
 */
package hh;

/** Pigeon API. */
public class u_2 extends W0_2 {
    public u_2(N1_2 registrar) {
        super(registrar);
    }
}
