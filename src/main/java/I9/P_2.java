package I9;

import java.util.List;

/** Unmodifiable list over a backing list. */
public final class P_2<E> extends v_2<E> {
    private final List<E> items;

    P_2(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
