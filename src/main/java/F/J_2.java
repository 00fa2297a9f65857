package F;

import java.util.ArrayList;
import java.util.List;

/** Focus metering action. */
public class J_2 {
    /** Builder: metering points with their mode flags (1 AF, 2 AE, 4 AWB). */
    public static class a_2 {
        public final List<g0_2> points = new ArrayList<>();
        public final List<Integer> modes = new ArrayList<>();
        /** Auto-cancel duration in ms; 0 disables auto-cancel. */
        public long d = 5000L;

        public a_2(g0_2 point, int mode) {
            a(point, mode);
        }

        public a_2 a(g0_2 point, int mode) {
            if (mode < 1 || mode > 7) {
                throw new IllegalArgumentException("Invalid metering mode " + mode);
            }
            points.add(point);
            modes.add(mode);
            return this;
        }
    }
}
