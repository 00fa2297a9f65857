/*
 * Stores option values and their priorities in two maps keyed by option; U snapshots a bundle into
 * read-only copies.
 */
package M;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import cameracore.ConfigOption;

/** Read-only options bundle: values by option key. */
public class G0_2 {
    protected final Map<Object, Object> values;
    protected final Map<Object, d0_2.b_2> priorities;

    public G0_2(Map<Object, Object> values, Map<Object, d0_2.b_2> priorities) {
        this.values = values;
        this.priorities = priorities;
    }

    /** An unmodifiable copy of the bundle. */
    public static G0_2 U(G0_2 bundle) {
        // Copying into LinkedHashMaps keeps key order and detaches the snapshot from later changes
        // to the source bundle.
        return new G0_2(Collections.unmodifiableMap(new LinkedHashMap<>(bundle.values)),
                Collections.unmodifiableMap(new LinkedHashMap<>(bundle.priorities)));
    }

    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public d0_2.b_2 priority(Object key) {
        return priorities.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T retrieve(ConfigOption<T> option, T defaultValue) {
        // Checking containsKey means a key stored with null yields null, not the default.
        return values.containsKey(option) ? (T) values.get(option) : defaultValue;
    }
}
