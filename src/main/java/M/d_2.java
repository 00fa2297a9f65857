package M;

/** Zoom math. */
public final class d_2 {
    private d_2() {
    }

    /** Linear zoom in [0, 1] for a ratio within [min, max]. */
    public static float z(float ratio, float min, float max) {
        if (max == min) return 0f;
        if (ratio >= max) return 1f;
        if (ratio <= min) return 0f;
        float inverseRatio = 1f / ratio;
        float inverseMin = 1f / min;
        float inverseMax = 1f / max;
        return (inverseRatio - inverseMin) / (inverseMax - inverseMin);
    }

    /** Ratio within [min, max] for a linear zoom in [0, 1]; the inverse of z. */
    public static float ratio(float linear, float min, float max) {
        if (linear >= 1f) return max;
        if (linear <= 0f) return min;
        float inverseMin = 1f / min;
        return 1f / (inverseMin + linear * (1f / max - inverseMin));
    }
}
