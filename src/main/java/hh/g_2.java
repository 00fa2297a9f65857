/*
 * Subclass of P0_2 that only passes its registrar to P0_2's constructor.
 */
package hh;

/** Pigeon API. */
public class g_2 extends P0_2 {
    public g_2(N1_2 registrar) {
        super(registrar);
    }
}
