package C6;

/** Lazy value: c() makes it once and then returns the same one. */
public final class c_2 {
    private final java.util.function.Supplier<Object> factory;
    private Object value;
    private boolean made;

    public c_2(java.util.function.Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object c() {
        if (!made) {
            value = factory.get();
            made = true;
        }
        return value;
    }
}
