package codec;

/** Turns a state into the next one. */
public interface StateUpdate {
    Object apply(Object current);
}
