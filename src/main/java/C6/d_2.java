package C6;

/** Provider whose e() makes a new value each call. */
public final class d_2 {
    private final java.util.function.Supplier<Object> factory;

    public d_2(java.util.function.Supplier<Object> factory) {
        this.factory = factory;
    }

    public Object e() {
        return factory.get();
    }
}
