/*
 * Copies any Iterable into a new ArrayList in iteration order; an empty input gives an empty list.
 */
package collectionutil;

import java.util.ArrayList;
import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> List<T> toList(Iterable<T> items) {
        List<T> out = new ArrayList<>();
        for (T t : items) out.add(t);
        return out;
    }
}
