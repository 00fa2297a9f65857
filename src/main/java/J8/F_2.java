package J8;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reply lists: p is the success reply [value], q a list of the given items. */
public final class F_2 {
    private F_2() {}

    public static List<Object> p(Object value) {
        List<Object> list = new ArrayList<>(1);
        list.add(value);
        return list;
    }

    public static List<Object> q(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
