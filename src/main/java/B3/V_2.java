package B3;

/** Permission-result callback: a(error) forwards to the target; kind 9 is the camera permission result. */
public final class V_2 {
    public final Object a;
    public final int b;

    public V_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    public void a(Object error) {
        ((W_2) a).a(error);
    }
}
