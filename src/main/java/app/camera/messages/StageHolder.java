package app.camera.messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stages in use and the registry that counts their references. */
public final class StageHolder {
    public final Stages stages = new Stages();
    public final Registry registry = new Registry();

    /** The stages held. */
    public static final class Stages {
        public final List<Object> list = new ArrayList<>();

        public List<Object> all() {
            return new ArrayList<>(list);
        }
    }

    /** Reference counts of stages; a stage whose count reaches 0 is dropped. */
    public static final class Registry {
        public final Map<Object, Integer> counts = new HashMap<>();

        public synchronized void acquire(Object stage, int n) {
            counts.merge(stage, n, Integer::sum);
        }

        public synchronized void release(Object stage, int n) {
            Integer c = counts.get(stage);
            if (c == null) {
                return;
            }
            if (c - n <= 0) {
                counts.remove(stage);
            } else {
                counts.put(stage, c - n);
            }
        }
    }
}
