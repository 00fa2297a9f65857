/*
 * Maps integer rotation codes to fixed name strings.
 */
package serialization;

/** Names of device orientations by Surface.ROTATION_* value. */
public final class OrientationNames {
    private OrientationNames() {}

    public static String serialize(int rotation) {
        switch (rotation) {
            case 1: return "LANDSCAPE_LEFT";
            case 2: return "PORTRAIT_DOWN";
            case 3: return "LANDSCAPE_RIGHT";
            // Any value other than 1, 2 or 3, including 0 and out-of-range ints, yields
            // PORTRAIT_UP.
            default: return "PORTRAIT_UP";
        }
    }
}
