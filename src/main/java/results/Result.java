package results;

/** Raw result values: a failure is built from an error and read back. */
public final class Result {
    private Result() {}

    /** Raw failure value for an error. */
    public static Object from(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
