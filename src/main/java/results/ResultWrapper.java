package results;

/** Success reply [value]. */
public final class ResultWrapper {
    private ResultWrapper() {}

    public static java.util.List<Object> wrap(Object value) {
        return J8.F_2.p(value);
    }
}
