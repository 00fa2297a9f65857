/*
 * Builds the one-element list that is used as a success reply; a null value is stored as it is.
 */
package replies;

import java.util.ArrayList;
import java.util.List;

/** Success reply [value]. */
public final class ResultWrapper {
    private ResultWrapper() {}

    public static List<Object> wrapResult(Object value) {
        List<Object> list = new ArrayList<>(1);
        list.add(value);
        return list;
    }
}
