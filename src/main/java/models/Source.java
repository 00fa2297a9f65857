package models;

/** Source of a configured value. */
public class Source {
    public final Object value;

    public Source(Object value) {
        this.value = value;
    }
}
