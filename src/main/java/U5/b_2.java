/*
 * Maps a list [id, type, transports] to a descriptor map: id must be present, a missing or null
 * type becomes public-key, and transports appear only when given.
 */
package U5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Turns an allowed credential [id, type, transports] into its descriptor map. */
public final class b_2 implements Function<Object, Object> {
    @Override
    public Object apply(Object entry) {
        List<?> fields = (List<?>) entry;
        Map<String, Object> map = new HashMap<>();
        map.put("id", fields.get(0));
        map.put("type", fields.size() > 1 && fields.get(1) != null ? fields.get(1) : "public-key");
        // Transports go in as a JSON array, ready for later JSON conversion.
        if (fields.size() > 2 && fields.get(2) != null) map.put("transports", new org.json.JSONArray((List<?>) fields.get(2)));
        return map;
    }
}
