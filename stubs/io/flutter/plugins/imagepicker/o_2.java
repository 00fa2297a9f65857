// Stand-in for the image picker's pigeon messages; g_2 is the image selection options.
package io.flutter.plugins.imagepicker;

public final class o_2 {
    private o_2() {
    }

    /** Max width a, max height b, quality c. */
    public static final class g_2 {
        public final Double a;
        public final Double b;
        public final Long c;

        public g_2(Double a, Double b, Long c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
