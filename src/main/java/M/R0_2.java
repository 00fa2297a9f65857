package M;

import java.util.ArrayList;
import java.util.List;

/** Session config: its device state callbacks in c. */
public class R0_2 {
    public final List<Object> c;

    public R0_2(List<Object> callbacks) {
        this.c = new ArrayList<>(callbacks);
    }
}
