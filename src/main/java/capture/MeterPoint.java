package capture;

/** A metering point in normalized coordinates with its size. */
public class MeterPoint {
    public final float x;
    public final float y;
    public final float size;

    public MeterPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
