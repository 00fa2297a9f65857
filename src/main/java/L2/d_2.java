package L2;

import java.util.ArrayList;
import java.util.List;

/** Keeps the responses its sink f() is given. */
public class d_2 {
    private final a_2 sink = new a_2();

    public a_2 f() {
        return sink;
    }

    public static class a_2 {
        public final List<z2.n_2> items = new ArrayList<>();

        public void a(z2.n_2 response) {
            items.add(response);
        }
    }
}
