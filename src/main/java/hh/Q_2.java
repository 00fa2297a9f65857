package hh;

/** Holds the caller's callback D. */
public class Q_2 {
    public final Object D;

    public Q_2(Object callback) {
        this.D = callback;
    }
}
