package providers;

/** Produces a value. */
public interface Listener {
    Object produce();
}
