package hh;

/** Holds the caller's callback D. */
public class M_2 {
    public final Object D;

    public M_2(Object callback) {
        this.D = callback;
    }
}
