package results;

/** Boxes a raw result value for a callback. */
public final class Wrappers {
    private Wrappers() {}

    public static Result wrap(Object value) {
        return new Result(value);
    }
}
