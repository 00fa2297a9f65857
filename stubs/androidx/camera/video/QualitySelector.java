// Stand-in for CameraX's QualitySelector: a quality with an optional fallback.
package androidx.camera.video;

public class QualitySelector {
    public final Quality quality;
    public final FallbackStrategy fallbackStrategy;

    QualitySelector(Quality quality, FallbackStrategy fallbackStrategy) {
        this.quality = quality;
        this.fallbackStrategy = fallbackStrategy;
    }

    /**
     * A null quality passes here, while CameraX's from rejects it with a null check.
     */
    public static QualitySelector from(Quality quality) {
        return new QualitySelector(quality, null);
    }

    public static QualitySelector from(Quality quality, FallbackStrategy fallbackStrategy) {
        return new QualitySelector(quality, fallbackStrategy);
    }
}
