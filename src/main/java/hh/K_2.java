package hh;

/** Holds the caller's callback D. */
public class K_2 {
    public final Object D;

    public K_2(Object callback) {
        this.D = callback;
    }
}
