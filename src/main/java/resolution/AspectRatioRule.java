/*
 * An immutable pair of integer codes for aspect ratio and fallback, with two shared constants for
 * the common cases.
 */
package resolution;

/** Preferred aspect ratio (-1 default, 0 4:3, 1 16:9) and fallback rule (0 none, 1 auto). */
public class AspectRatioRule {
    public static final AspectRatioRule DEFAULT_POLICY = new AspectRatioRule(-1, 0);
    /**
     * A fixed 4:3 ratio (code 0) with automatic fallback (code 1).
     */
    public static final AspectRatioRule FALLBACK_AUTO = new AspectRatioRule(0, 1);

    public final int preferredRatio;
    public final int fallbackRule;

    public AspectRatioRule(int preferredRatio, int fallbackRule) {
        this.preferredRatio = preferredRatio;
        this.fallbackRule = fallbackRule;
    }
}
