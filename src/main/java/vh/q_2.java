package vh;

/** ResultKt: builds a raw failure value. */
public final class q_2 {
    private q_2() {}

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
