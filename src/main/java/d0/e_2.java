package d0;

/** Fallback rule: a quality and the direction to fall back in. */
public class e_2 extends p_2 {
    public final Object a;
    public final int b;

    public e_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
