package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers. */
public final class MapUtils {
    private MapUtils() {}

    /** Builds an ordered map from pairs. */
    public static Map<Object, Object> mapOf(tuples.Pair<?, ?>... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (tuples.Pair<?, ?> p : pairs) map.put(p.first, p.second);
        return map;
    }
}
