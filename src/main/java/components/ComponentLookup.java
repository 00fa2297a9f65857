package components;

/** Looks up components by type. */
public interface ComponentLookup {
    Object get(QualifiedType type);
}
