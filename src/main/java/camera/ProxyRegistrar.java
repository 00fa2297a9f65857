package camera;

/** Registrar whose instance manager keeps the instances Dart created, by id. */
public class ProxyRegistrar {
    public final Instances instances = new Instances();

    /** The instance manager under the names its callers use. */
    public static class Instances extends hh.D_2 {
        public void addDartInstance(long id, Object instance) {
            a(id, instance);
        }

        public Object getInstance(long id) {
            return get(id);
        }
    }
}
