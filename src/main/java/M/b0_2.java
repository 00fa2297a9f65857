package M;

import java.util.ArrayList;
import java.util.List;

/** Still capture request queue. */
public class b0_2 {
    /** Keeps the requests submitted to it, in order. */
    public static class a_2 {
        public final List<Object> requests = new ArrayList<>();

        public void b(Object request) {
            requests.add(request);
        }
    }
}
