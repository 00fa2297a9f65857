/*
 * Mutable single-value container whose value field is public and settable.
 */
package refs;

/** Holds one value. */
public final class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
