package saveable;

/** Composition local key for the SaveableRegistry. */
public final class LocalRegistry {
    public static final LocalRegistry LOCAL = new LocalRegistry();

    private LocalRegistry() {}
}
