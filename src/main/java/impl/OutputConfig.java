package impl;

/** Output options shared by use cases. */
public final class OutputConfig {
    public static final String RESOLUTION_SELECTOR = "camerax.core.imageOutput.resolutionSelector";

    private OutputConfig() {}

    /** The queue depth must be positive when set. */
    public static void validate(ImageAnalysisConfig config) {
        Object depth = config.option(ImageAnalysisConfig.IMAGE_QUEUE_DEPTH);
        if (depth instanceof Integer && (Integer) depth < 1) {
            throw new IllegalArgumentException("Image queue depth must be at least 1");
        }
    }
}
