package F;

/** Metering point factory over a surface of the given size. */
public class h0_2 {
    public final float a;
    public final float c;

    public h0_2(float width, float height) {
        this.a = width;
        this.c = height;
    }

    /** A point with coordinates normalized to the surface size. */
    public Point b(float x, float y, float size) {
        return new Point(x / a, y / c, size);
    }

    public static class Point {
        public final float x, y, size;

        Point(float x, float y, float size) {
            this.x = x;
            this.y = y;
            this.size = size;
        }
    }
}
