package M;

import java.util.LinkedHashMap;

/** Mutable options bundle. */
public class B0_2 extends G0_2 {
    public B0_2() {
        super(new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    /** Sets an option at optional priority. */
    public void Y(Object key, Object value) {
        X(key, d0_2.b_2.OPTIONAL, value);
    }

    /** Sets an option unless a value of stronger priority is there. */
    public void X(Object key, d0_2.b_2 priority, Object value) {
        d0_2.b_2 old = priorities.get(key);
        if (old != null && old.ordinal() < priority.ordinal()) return;
        values.put(key, value);
        priorities.put(key, priority);
    }
}
