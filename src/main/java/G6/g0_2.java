package G6;

import java.util.HashMap;
import java.util.Map;

/** Settings sink: each setter keeps the value it is given under its own name. */
public class g0_2 {
    public final Map<String, Object> values = new HashMap<>();

    public void B(Object v) {
        values.put("B", v);
    }

    public void D(H7.q_2 v) {
        values.put("D", v);
    }

    public void W(Object v) {
        values.put("W", v);
    }

    public void Z(S_2 v) {
        values.put("Z", v);
    }

    public void e(Object v) {
        values.put("e", v);
    }
}
