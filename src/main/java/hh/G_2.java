package hh;

/** Holds the caller's callback D. */
public class G_2 {
    public final Object D;

    public G_2(Object callback) {
        this.D = callback;
    }
}
