package W0;

import java.util.ArrayList;
import java.util.List;

/** Shared observer list, guarded by lock b. */
public final class k_2 {
    public static final Object b = new Object();
    public static List<Object> g = new ArrayList<>();

    private k_2() {
    }
}
