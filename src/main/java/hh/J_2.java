package hh;

/** Holds the caller's callback D. */
public class J_2 {
    public final Object D;

    public J_2(Object callback) {
        this.D = callback;
    }
}
