package construction;

/** Creates an instance. */
public interface InstanceFactory {
    Object construct();
}
