package impl;

import java.util.LinkedHashMap;
import java.util.Map;

/** Options being set up for a use case. */
public final class MutableConfig {
    final Map<String, Object> options = new LinkedHashMap<>();

    public void insertOption(String key, Object value) {
        options.put(key, value);
    }
}
