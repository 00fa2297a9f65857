/*
 * Subclass of T0_2; the registrar is stored in inherited field a.
 */
package hh;

/** Pigeon API. */
public class n_2 extends T0_2 {
    public n_2(N1_2 registrar) {
        super(registrar);
    }
}
