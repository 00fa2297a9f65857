package Lg;

/** Camera info sent as a map: size a x b, orientations c and d, e crop flag, f torch, g texture, h count, i direction. */
public class c_2 {
    public final double a, b;
    public final int c, d;
    public final boolean e;
    public final boolean f;
    public final long g;
    public final int h;
    public final String i;

    public c_2(double a, double b, int c, int d, boolean e, boolean f, long g, int h, String i) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i;
    }
}
