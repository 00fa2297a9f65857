package J8;

import java.util.List;

/** Success reply [value]. */
public final class Futures {
    private Futures() {}

    public static List<Object> immediateResult(Object value) {
        return F_2.p(value);
    }
}
