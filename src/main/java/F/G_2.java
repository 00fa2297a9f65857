package F;

/** Dynamic range: encoding a, bit depth b; d is SDR. */
public final class G_2 {
    public static final G_2 d = new G_2(1, 8);
    public final int a;
    public final int b;

    public G_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
