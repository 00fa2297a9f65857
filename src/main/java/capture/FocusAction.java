/*
 * Sorts metering points into AF, AE and AWB lists by a bit mask. The builder adds each point to
 * every list whose bit is set. build copies the three lists, so later builder calls leave an
 * existing action unchanged.
 */
package capture;

import java.util.ArrayList;
import java.util.List;

/** Focus and metering points by mode: flags 1 is AF, 2 is AE, 4 is AWB. */
public class FocusAction {
    public final List<MeterPoint> afPoints;
    public final List<MeterPoint> aePoints;
    public final List<MeterPoint> awbPoints;

    FocusAction(Builder builder) {
        afPoints = new ArrayList<>(builder.af);
        aePoints = new ArrayList<>(builder.ae);
        awbPoints = new ArrayList<>(builder.awb);
    }

    /** Collects points; the first one is given with its flags. */
    public static class Builder {
        final List<MeterPoint> af = new ArrayList<>();
        final List<MeterPoint> ae = new ArrayList<>();
        final List<MeterPoint> awb = new ArrayList<>();

        public Builder(MeterPoint point, int flags) {
            addPoint(point, flags);
        }

        public Builder addPoint(MeterPoint point, int flags) {
            // Only masks 1 to 7 are valid: 0 would put the point in no list, and higher bits have
            // no list. For example, flags 3 adds the point to af and ae but not awb.
            if (flags < 1 || flags > 7) throw new IllegalArgumentException("Invalid metering mode " + flags);
            if ((flags & 1) != 0) af.add(point);
            if ((flags & 2) != 0) ae.add(point);
            if ((flags & 4) != 0) awb.add(point);
            return this;
        }

        public FocusAction build() {
            return new FocusAction(this);
        }
    }
}
