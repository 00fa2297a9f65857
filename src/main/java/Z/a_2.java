package Z;

/** Resolution strategy: bound size a, fallback rule b; c is the highest available. */
public class a_2 {
    public static final a_2 c = new a_2(null, 0);
    public final android.util.Size a;
    public final int b;

    public a_2(android.util.Size a, int b) {
        this.a = a;
        this.b = b;
    }
}
