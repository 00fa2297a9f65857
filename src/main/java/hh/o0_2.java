/*
 * Subclass of e1_2; the registrar is stored in inherited field a.
 */
package hh;

/** Pigeon API. */
public class o0_2 extends e1_2 {
    public o0_2(N1_2 registrar) {
        super(registrar);
    }
}
