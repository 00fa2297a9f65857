package resolution;

/** Aspect ratio preference. */
public final class AspectRatioPolicy {
    public static final AspectRatioPolicy DEFAULT_POLICY = new AspectRatioPolicy(-1);
    public final int ratio;

    public AspectRatioPolicy(int ratio) {
        this.ratio = ratio;
    }
}
