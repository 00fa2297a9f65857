package B3;

/** Player internal holder types. */
public final class p0_2 {
    private p0_2() {
    }

    /** Playback info update: info b, acknowledged operations c, discontinuity flag d with reason e. */
    public static final class e_2 {
        public final I0_2 b;
        public final int c;
        public final boolean d;
        public final int e;

        public e_2(I0_2 b, int c, boolean d, int e) {
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }
    }
}
