package I9;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Unmodifiable list; a_2 builds one. */
public abstract class v_2<E> extends AbstractList<E> {
    public static final P_2<Object> D = new P_2<>(Collections.emptyList());

    /** Builder: c adds, h builds. */
    public static final class a_2<E> {
        private final List<E> items = new ArrayList<>();

        public a_2<E> c(E item) {
            items.add(item);
            return this;
        }

        public P_2<E> h() {
            return new P_2<>(new ArrayList<>(items));
        }
    }
}
