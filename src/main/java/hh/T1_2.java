/*
 * Subclass of z1_2 that only passes its registrar to the superclass.
 */
package hh;

/** Pigeon API. */
public class T1_2 extends z1_2 {
    public T1_2(N1_2 registrar) {
        super(registrar);
    }
}
