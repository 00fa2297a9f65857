package wh;

/** CollectionsKt: minus one element and toList. */
public final class t_2 {
    private t_2() {}

    public static <T> java.util.List<T> j0(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.minus(items, element);
    }

    public static <T> java.util.List<T> u0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
