package F;

/** A camera zoom state; c() is the zoom ratio. */
public class G0_2 {
    private final float ratio;

    public G0_2(float ratio) {
        this.ratio = ratio;
    }

    public float c() {
        return ratio;
    }
}
