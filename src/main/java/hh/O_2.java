package hh;

/** Holds the caller's callback D. */
public class O_2 {
    public final Object D;

    public O_2(Object callback) {
        this.D = callback;
    }
}
