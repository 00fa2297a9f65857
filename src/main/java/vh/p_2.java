package vh;

/** Result: reads a raw result value. */
public final class p_2 {
    private p_2() {}

    /** exceptionOrNull: the failure's throwable, or null for a success value. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
