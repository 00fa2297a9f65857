package core;

/** Outcome of an operation. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
