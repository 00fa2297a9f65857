package F;

/** Metering point at (a, b) with size c. */
public class g0_2 {
    public final float a;
    public final float b;
    public final float c;

    public g0_2(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
