package B3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Player core stand-in: keeps its playback info, position and renderer messages. */
public class l0_2 extends u3.e_2 {
    public Object M;
    public Object L;
    public int E;
    public int F;
    public boolean G;
    public I0_2 d0 = new I0_2(new u3.A_2(), null, 0);
    public int e0;
    public long f0;
    public final List<Object> p = new ArrayList<>();
    public final u3.A_2.b_2 o = new u3.A_2.b_2();
    public x3.n_2 m;
    /** Messages sent to renderers, keyed "type/what". */
    public final Map<String, Object> rendererMessages = new HashMap<>();
    public int lastDiscontinuityReason = -1;

    /** Checks the calling thread; the stand-in has one thread. */
    public void F() {
    }

    public void y(int trackType, int what, Object payload) {
        rendererMessages.put(trackType + "/" + what, payload);
    }

    public int g() {
        return e0 < 0 ? 0 : e0;
    }

    public long h() {
        return f0;
    }

    @Override
    public void a(long positionMs, int itemIndex) {
        e0 = itemIndex;
        f0 = positionMs;
    }

    /** Takes a new playback info; a discontinuity moves the position. */
    public void D(I0_2 info, int changeReason, boolean discontinuity, int reason, long positionUs, int seekIndex) {
        d0 = info;
        if (discontinuity) {
            lastDiscontinuityReason = reason;
            f0 = positionUs / 1000;
        }
    }

    /** Listener-side view of a player. */
    public static final class a_2 {
        public final l0_2 this$0;

        public a_2(l0_2 player) {
            this.this$0 = player;
        }
    }

    /** Media source holder with its timeline b. */
    public static final class c_2 {
        public u3.A_2 b;
    }
}
