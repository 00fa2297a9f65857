package focus;

/** Holds the callback a FocusMeteringAction pigeon_newInstance reply reports to. */
public class FocusActionCallback {
    public final Object target;

    public FocusActionCallback(Object target) {
        this.target = target;
    }
}
