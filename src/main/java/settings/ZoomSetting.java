/*
 * An immutable holder of one float zoom ratio; the value is not range-checked.
 */
package settings;

/** A zoom ratio. */
public final class ZoomSetting {
    public final float ratio;

    public ZoomSetting(float ratio) {
        this.ratio = ratio;
    }
}
