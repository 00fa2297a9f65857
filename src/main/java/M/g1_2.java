package M;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Use case attach state: entries by use case id in b. */
public class g1_2 {
    public final Map<String, a_2> b = new LinkedHashMap<>();

    /** A builder over the attached entries. */
    public Builder b() {
        return new Builder();
    }

    /** One use case: its config, e attached, f active. */
    public static class a_2 {
        public final R0_2 a;
        public boolean e;
        public boolean f;

        public a_2(R0_2 config) {
            this.a = config;
        }
    }

    /** Merges the callbacks of the attached use cases. */
    public class Builder {
        public R0_2 b() {
            List<Object> callbacks = new ArrayList<>();
            for (a_2 entry : g1_2.this.b.values()) if (entry.e) callbacks.addAll(entry.a.c);
            return new R0_2(callbacks);
        }
    }
}
