package camerax;

/** Host API with its registrar. */
public interface CameraApi {
    Registrar getRegistrar();

    /** Registrar holding the instance manager. */
    final class Registrar {
        public final InstanceStore instanceManager = new InstanceStore();

        public InstanceStore getInstanceManager() {
            return instanceManager;
        }
    }

    /** Instances stored by Dart id. */
    final class InstanceStore {
        public final java.util.Map<Long, Object> instances = new java.util.HashMap<>();

        public void addInstance(long id, Object instance) {
            instances.put(id, instance);
        }

        public Object getInstance(long id) {
            return instances.get(id);
        }
    }
}
