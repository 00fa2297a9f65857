package E;

import java.util.HashMap;
import java.util.Map;

/** Capture request options: values kept in N by option. */
public class h_2 {
    public final a_3 N = new a_3();

    /** Option store; d(option, fallback) reads one. */
    public static final class a_3 {
        public final Map<Object, Object> values = new HashMap<>();

        public Object d(Object option, Object fallback) {
            return values.containsKey(option) ? values.get(option) : fallback;
        }
    }
}
