package cameracore;

/** The options of one capture request. */
public class CaptureSettings {
    public static final ConfigOption<Integer> OPTION_QUALITY = ConfigOption.create("camerax.core.captureConfig.jpegQuality", Integer.class);
    public static final ConfigOption<Integer> OPTION_ROTATION = ConfigOption.create("camerax.core.captureConfig.rotation", Integer.class);

    public final M.G0_2 options;

    public CaptureSettings(M.G0_2 options) {
        this.options = options;
    }
}
