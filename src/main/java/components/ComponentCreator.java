package components;

/** Creates a component from a container. */
public interface ComponentCreator {
    Object createComponent(ComponentLookup container);
}
