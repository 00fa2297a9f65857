package strategy;

/** Aspect ratio strategy: ratio and fallback rule codes. */
public class RatioStrategy {
    public final int ratio;
    public final int fallbackRule;

    public RatioStrategy(int ratio, int fallbackRule) {
        this.ratio = ratio;
        this.fallbackRule = fallbackRule;
    }
}
