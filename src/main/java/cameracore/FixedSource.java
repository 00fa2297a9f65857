package cameracore;

/** A source that always holds one value. */
public class FixedSource {
    public final ValueHolder valueHolder;

    public FixedSource(Object value) {
        valueHolder = new ValueHolder(value);
    }

    /** The held value. */
    public static class ValueHolder {
        public final Object value;

        public ValueHolder(Object value) {
            this.value = value;
        }
    }
}
