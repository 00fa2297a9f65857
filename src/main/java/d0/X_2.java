package d0;

/** Video capture use case: target rotation; R() reapplies the output transform. */
public class X_2<T> extends F.F0_2 {
    public final T output;
    private int rotation;
    public int transformUpdates;

    public X_2(T output) {
        this.output = output;
    }

    /** Sets the target rotation; true when it changed. */
    public boolean D(int targetRotation) {
        if (targetRotation == rotation) {
            return false;
        }
        rotation = targetRotation;
        return true;
    }

    public int rotation() {
        return rotation;
    }

    public void R() {
        transformUpdates++;
    }
}
