package F;

import android.util.Rational;

/** Image capture use case: target rotation and crop aspect ratio v. */
public class W_2 extends F0_2 {
    public Rational v;
    private int rotation;

    public int n() {
        return rotation;
    }

    /** Sets the target rotation; true when it changed. */
    public boolean D(int targetRotation) {
        if (targetRotation == rotation) {
            return false;
        }
        rotation = targetRotation;
        return true;
    }
}
