package F8;

/** Location settings response; a.D holds the states. */
public class e_2 {
    public final a_3 a;

    public e_2(b_3 states) {
        this.a = new a_3(states);
    }

    /** Response body. */
    public static final class a_3 {
        public final b_3 D;

        public a_3(b_3 d) {
            this.D = d;
        }
    }

    /** States: C location usable, D network location usable. */
    public static final class b_3 {
        public final boolean C;
        public final boolean D;

        public b_3(boolean c, boolean d) {
            this.C = c;
            this.D = d;
        }
    }
}
