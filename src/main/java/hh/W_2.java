package hh;

/** Holds the caller's callback D. */
public class W_2 {
    public final Object D;

    public W_2(Object callback) {
        this.D = callback;
    }
}
