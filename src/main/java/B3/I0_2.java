package B3;

/** Player playback info: timeline a, period id b, positions d/s, state e, playWhenReady l, its reason m. */
public class I0_2 {
    public u3.A_2 a;
    public a_3 b;
    public long d;
    public long s;
    public int e;
    public boolean l;
    public int m;

    public I0_2() {
    }

    /** Event form: values e and m (e is what listeners get). */
    public I0_2(int e, int m) {
        this.e = e;
        this.m = m;
    }

    public I0_2(u3.A_2 a, a_3 b, long d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }

    /** Media period id: uid a, ad group c (-1 when not an ad). */
    public static final class a_3 {
        public final Object a;
        public final int c;

        public a_3(Object a, int c) {
            this.a = a;
            this.c = c;
        }

        public boolean b() {
            return c != -1;
        }
    }
}
