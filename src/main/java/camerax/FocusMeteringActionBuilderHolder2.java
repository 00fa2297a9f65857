package camerax;

/** FocusMeteringActionBuilder API with its registrar value. */
public class FocusMeteringActionBuilderHolder2 {
    public final Object value;

    public FocusMeteringActionBuilderHolder2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
