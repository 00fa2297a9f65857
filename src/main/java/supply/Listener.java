package supply;

/** Supplies a value on each call. */
public interface Listener {
    Object get();
}
