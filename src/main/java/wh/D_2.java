package wh;

/** MapsKt: map of pairs, in order. */
public final class D_2 {
    private D_2() {}

    public static java.util.Map<Object, Object> t(vh.n_2<?, ?>... pairs) {
        java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>();
        for (vh.n_2<?, ?> pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
