package hh;

/** Callback taking a kotlin.Result. */
public interface Y_2 extends kotlin.jvm.functions.Function1<Object, Object> {}
