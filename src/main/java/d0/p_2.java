package d0;

/** Fallback rule for quality selection: quality b, higher-first flag c; a is the default (none). */
public class p_2 {
    public static final p_2 a = new p_2(null, false);
    public final x_2 b;
    public final boolean c;

    public p_2(x_2 b, boolean c) {
        this.b = b;
        this.c = c;
    }
}
