package M;

import cameracore.ConfigOption;

/** Image analysis config over an options bundle. */
public class q0_2 {
    public static final ConfigOption<Integer> R = ConfigOption.create("camerax.core.imageAnalysis.outputImageFormat", Integer.class);

    public final G0_2 bundle;

    public q0_2(G0_2 bundle) {
        this.bundle = bundle;
    }
}
