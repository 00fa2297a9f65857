package hh;

/** Holds the caller's callback D. */
public class L_2 {
    public final Object D;

    public L_2(Object callback) {
        this.D = callback;
    }
}
