package D6;

/** Source of values. */
public final class ValueSource {
    private ValueSource() {
    }

    /** Told of each value. */
    public interface ValueListener {
        void dispatchValue(Object value);
    }
}
