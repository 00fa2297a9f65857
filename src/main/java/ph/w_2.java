package ph;

/** Player wrapper: e is the player. */
public class w_2 {
    public final Object e;

    public boolean disposed;

    public w_2(Object e) {
        this.e = e;
    }

    /** Disposes the player. */
    public void d() {
        disposed = true;
    }
}
