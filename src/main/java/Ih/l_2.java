package Ih;

/** Function1: c(p) is the call; invoke hands on to it. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object c(Object p);

    @Override
    default Object invoke(Object p) {
        return c(p);
    }
}
