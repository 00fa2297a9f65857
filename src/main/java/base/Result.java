package base;

/** A boxed outcome: value is the result, or a Failure holding the exception. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static Result success(Object value) {
        return new Result(value);
    }

    public static Result failure(Throwable exception) {
        return new Result(new Failure(exception));
    }

    /** The exception when value is a Failure, else null. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
