/*
 * Subclass of M0_2 that only passes its registrar to M0_2's constructor.
 */
package hh;

/** Pigeon API. */
public class f_2 extends M0_2 {
    public f_2(N1_2 registrar) {
        super(registrar);
    }
}
