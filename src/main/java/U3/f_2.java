package U3;

/** Track selection pieces. */
public class f_2 {
    /** Selection parameters. */
    public static class d_2 {
    }

    /** One track's info: renderer a, group b, track c, parameters d, support flags e. */
    public static class b_2 {
        public final int a;
        public final u3.B_2 b;
        public final int c;
        public final d_2 d;
        public final int e;

        public b_2(int a, u3.B_2 b, int c, d_2 d, int e) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }
    }

    /** Track info factories. */
    public static final class h_2 {
        private h_2() {
        }

        /** Builds the track infos of a group. */
        public interface a_2 {
            com.google.common.collect.ImmutableList<?> a(int rendererIndex, u3.B_2 group, int[] support);
        }
    }
}
