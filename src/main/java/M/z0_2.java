package M;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Observable holding its latest result; observers run on their executors. */
public class z0_2 {
    public final Map<E0_2.a_2<Object>, Executor> observers = new LinkedHashMap<>();
    public a_2 latest;

    /** A posted result. */
    public static class a_2 {
        public final Object a;

        public a_2(Object value) {
            this.a = value;
        }
    }
}
