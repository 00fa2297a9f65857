package tj;

import java.util.ArrayList;
import java.util.List;

/** Audio plugin stand-in: keeps each method call it handles and completes it with no value. */
public class b_2 {
    public final List<ch.j_2> calls = new ArrayList<>();

    public void globalMethodHandler(ch.j_2 call, ch.k_2 result) {
        calls.add(call);
        result.success(null);
    }
}
