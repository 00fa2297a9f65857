package Ih;

/** Function2: m(p1, p2) is the call; invoke hands on to it. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object m(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return m(p1, p2);
    }
}
