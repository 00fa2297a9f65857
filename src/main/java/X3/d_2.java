package X3;

import java.util.ArrayList;
import java.util.List;

/** Owner whose g keeps the values passed to a. */
public class d_2 {
    public final b_2 g = new b_2();

    public static class a_2 {
        public final d_2 this$0;

        public a_2(d_2 owner) {
            this$0 = owner;
        }
    }

    public static class b_2 {
        public final List<u3.I_2> items = new ArrayList<>();

        public void a(u3.I_2 value) {
            items.add(value);
        }
    }
}
