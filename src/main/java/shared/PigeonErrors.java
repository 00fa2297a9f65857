package shared;

import java.util.List;

/** The pigeon error reply. */
public final class PigeonErrors {
    private PigeonErrors() {}

    public static List<Object> wrapError(Throwable t) {
        return x3.b_2.I(t);
    }
}
