/*
 * Read view over an ImmutableConfig keyed by option name strings.
 */
package impl;

/** Image analysis options. */
public final class ImageAnalysisConfig {
    public static final String BACKPRESSURE_STRATEGY = "camerax.core.imageAnalysis.backpressureStrategy";
    public static final String IMAGE_QUEUE_DEPTH = "camerax.core.imageAnalysis.imageQueueDepth";
    public final ImmutableConfig config;

    public ImageAnalysisConfig(ImmutableConfig config) {
        this.config = config;
    }

    /**
     * Returns null for a key that was never inserted.
     */
    public Object option(String key) {
        return config.options.get(key);
    }
}
