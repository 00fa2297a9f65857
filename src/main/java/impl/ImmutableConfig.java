/*
 * Frozen snapshot of a MutableConfig's options, keeping insertion order.
 */
package impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A frozen copy of use case options. */
public final class ImmutableConfig {
    public final Map<String, Object> options;

    private ImmutableConfig(Map<String, Object> options) {
        this.options = Collections.unmodifiableMap(options);
    }

    public static ImmutableConfig from(MutableConfig config) {
        // The copy means later inserts into the MutableConfig don't show here.
        return new ImmutableConfig(new LinkedHashMap<>(config.options));
    }
}
