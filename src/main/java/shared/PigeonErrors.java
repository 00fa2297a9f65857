package shared;

import java.util.List;
import x3.ErrorConverter;

/** The pigeon error reply. */
public final class PigeonErrors {
    private PigeonErrors() {}

    public static List<Object> wrapError(Throwable t) {
        return ErrorConverter.wrapError(t);
    }
}
