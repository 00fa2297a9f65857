package B3;

/** Hands an optional permission error on to a reply callback. */
public final class W_2 {
    public final Object a;
    public final int b;

    public W_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(Object error) {
        ((kotlin.jvm.functions.Function1) a).invoke(error);
    }
}
