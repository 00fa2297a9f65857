/*
 * Gives a fixed-size list view that writes through to the given array.
 */
package analytics;

import java.util.Arrays;
import java.util.List;

/** Array to list. */
public final class ArrayLists {
    private ArrayLists() {}

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }
}
