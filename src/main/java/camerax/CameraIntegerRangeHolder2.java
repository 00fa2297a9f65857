package camerax;

/** CameraIntegerRange API with its registrar value. */
public class CameraIntegerRangeHolder2 {
    public final Object value;

    public CameraIntegerRangeHolder2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
