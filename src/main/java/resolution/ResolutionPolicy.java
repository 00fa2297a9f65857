/*
 * An immutable pairing of an integer fallback code and a bound size; neither is checked, so null
 * passes.
 */
package resolution;

import android.util.Size;

/** Bound size and fallback rule. */
public final class ResolutionPolicy {
    public final int fallbackRule;
    public final Size boundSize;

    public ResolutionPolicy(int fallbackRule, Size boundSize) {
        this.fallbackRule = fallbackRule;
        this.boundSize = boundSize;
    }
}
