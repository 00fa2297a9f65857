package hh;

/** Holds the caller's callback D. */
public class P_2 {
    public final Object D;

    public P_2(Object callback) {
        this.D = callback;
    }
}
