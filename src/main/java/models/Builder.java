package models;

/** Builds a model from a value. */
public class Builder {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
