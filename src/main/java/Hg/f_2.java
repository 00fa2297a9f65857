package Hg;

import java.util.ArrayList;
import java.util.List;

/** Sink that keeps each value it is given. */
public class f_2 {
    public final List<Object> values = new ArrayList<>();

    public synchronized void c(Object value) {
        values.add(value);
    }
}
