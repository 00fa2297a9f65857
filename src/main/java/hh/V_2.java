package hh;

/** Holds the caller's callback D. */
public class V_2 {
    public final Object D;

    public V_2(Object callback) {
        this.D = callback;
    }
}
