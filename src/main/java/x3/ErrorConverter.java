package x3;

/** Error reply, see b_2.I. */
public final class ErrorConverter {
    private ErrorConverter() {}

    public static java.util.List<Object> wrapError(Throwable error) {
        return b_2.I(error);
    }
}
