package R;

/** A zoom state: ratio, bounds and linear value. */
public final class a_2 {
    public final float ratio;
    public final float maxRatio;
    public final float minRatio;
    public final float linear;

    public a_2(float ratio, float maxRatio, float minRatio, float linear) {
        this.ratio = ratio;
        this.maxRatio = maxRatio;
        this.minRatio = minRatio;
        this.linear = linear;
    }
}
