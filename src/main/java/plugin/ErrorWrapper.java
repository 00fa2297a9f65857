package plugin;

/** Error reply, see x3.b_2.I. */
public final class ErrorWrapper {
    private ErrorWrapper() {}

    public static java.util.List<Object> wrap(Throwable error) {
        return x3.b_2.I(error);
    }
}
