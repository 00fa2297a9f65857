package u3;

/** Track group with a tracks. */
public final class B_2 {
    public final int a;

    public B_2(int a) {
        this.a = a;
    }
}
