package support;

/** Error reply, see x3.b_2.I. */
public final class ErrorConverter {
    private ErrorConverter() {}

    public static java.util.List<Object> wrapError(Throwable error) {
        return x3.b_2.I(error);
    }
}
