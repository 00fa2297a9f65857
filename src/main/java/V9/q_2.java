package V9;

import java.util.ArrayList;
import java.util.List;

/** Events buffered in a until b exists; then added to b. */
public class q_2 {
    public final List<Object> a = new ArrayList<>();
    public List<Object> b;
}
