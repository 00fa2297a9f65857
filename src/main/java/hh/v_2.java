/*
 * Subclass of X0_2; the registrar is stored in inherited field a.
 */
package hh;

/** Pigeon API. */
public class v_2 extends X0_2 {
    public v_2(N1_2 registrar) {
        super(registrar);
    }
}
