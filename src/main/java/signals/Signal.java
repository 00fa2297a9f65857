package signals;

/** A signal carrying a value. */
public final class Signal {
    public final Object value;

    public Signal(Object value) {
        this.value = value;
    }
}
