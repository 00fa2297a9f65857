/*
 * Defines image-output option keys and checks that a config's target rotation, if set, is one of 0
 * to 3.
 */
package M;

import cameracore.ConfigOption;

/** Image output config keys and their check. */
public final class t0_2 {
    public static final ConfigOption<Object> s = ConfigOption.create("camerax.core.imageOutput.resolutionSelector", Object.class);
    public static final ConfigOption<Integer> l = ConfigOption.create("camerax.core.imageOutput.targetRotation", Integer.class);

    private t0_2() {
    }

    /** Rejects a target rotation outside 0..3. */
    public static void K(q0_2 config) {
        Object rotation = config.bundle.get(l);
        // An absent rotation passes; for example 4 or -1 throws, while 0 through 3 pass.
        if (rotation != null && ((Integer) rotation < 0 || (Integer) rotation > 3)) {
            throw new IllegalArgumentException("Invalid target rotation: " + rotation);
        }
    }
}
