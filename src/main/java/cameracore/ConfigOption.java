package cameracore;

/** A typed key of a camera config. */
public final class ConfigOption<T> {
    public final String id;
    public final Class<T> valueClass;

    private ConfigOption(String id, Class<T> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    public static <T> ConfigOption<T> create(String id, Class<T> valueClass) {
        return new ConfigOption<>(id, valueClass);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConfigOption && id.equals(((ConfigOption<?>) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
