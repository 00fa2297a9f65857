package wh;

/** MapsKt: map of one pair. */
public final class C_2 {
    private C_2() {}

    public static <K, V> java.util.Map<K, V> p(vh.n_2<K, V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toPair());
    }
}
