package values;

/** Gives a value on demand. */
public interface ValueSource {
    Object obtain();
}
