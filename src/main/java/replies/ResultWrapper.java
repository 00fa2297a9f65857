package replies;

/** Success reply [value]. */
public final class ResultWrapper {
    private ResultWrapper() {}

    public static java.util.List<Object> wrapResult(Object value) {
        return J8.F_2.p(value);
    }
}
