package camera;

import java.util.HashMap;
import java.util.Map;

/** Registrar whose instance manager keeps the instances Dart created, by id. */
public class ProxyRegistrar {
    public final Instances instances = new Instances();

    public static class Instances {
        private final Map<Long, Object> byId = new HashMap<>();

        public synchronized void addDartInstance(long id, Object instance) {
            if (byId.containsKey(id)) throw new IllegalArgumentException("Instance with identifier " + id + " already exists.");
            byId.put(id, instance);
        }

        public synchronized Object getInstance(long id) {
            return byId.get(id);
        }
    }
}
