package camerax;

/** Host API with its registrar. */
public interface CameraApi {
    Registrar getRegistrar();

    /** Registrar holding the instance manager. */
    final class Registrar {
        public final InstanceStore instanceManager = new InstanceStore();
    }

    /** The instance manager; getInstance is its get. */
    final class InstanceStore extends hh.D_2 {
        public Object getInstance(long id) {
            return get(id);
        }
    }
}
