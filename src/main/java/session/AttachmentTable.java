/*
 * Keeps use-case entries keyed by id and filters them, and the LinkedHashMap makes both lists
 * follow insertion order. Attached entries give the attached list, and those that are also active
 * give the active list.
 */
package session;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Use case entries of a camera by id, with their session configs. */
public final class AttachmentTable {
    public final Map<String, Entry> entries = new LinkedHashMap<>();

    /**
     * Unknown ids and entries that are present but not attached both count as absent.
     */
    public boolean contains(String id) {
        Entry e = entries.get(id);
        return e != null && e.attached;
    }

    public List<Object> attachedConfigs() {
        return configs(false);
    }

    public List<Object> activeConfigs() {
        return configs(true);
    }

    /**
     * With active set to false the active flag is ignored, and an entry that is active but not
     * attached is left out of both lists.
     */
    private List<Object> configs(boolean active) {
        List<Object> list = new ArrayList<>();
        for (Entry e : entries.values()) {
            if (e.attached && (!active || e.active)) {
                list.add(e.config);
            }
        }
        return list;
    }

    /** One use case's config and flags. */
    public static final class Entry {
        public final Object config;
        public boolean attached;
        public boolean active;

        public Entry(Object config, boolean attached, boolean active) {
            this.config = config;
            this.attached = attached;
            this.active = active;
        }
    }
}
