/*
 * Converts a surface rotation constant into degrees.
 */
package Bd;

/** Surface rotation helpers. */
public final class d_2 {
    private d_2() {
    }

    /** Surface.ROTATION_* to degrees. */
    public static int F(int rotation) {
        switch (rotation) {
            case 0: return 0;
            case 1: return 90;
            case 2: return 180;
            case 3: return 270;
            // Values outside 0 to 3 throw instead of falling back to an angle; for example, 4
            // fails.
            default: throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }
}
