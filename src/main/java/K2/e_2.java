package K2;

/** Removes a capture listener from its camera (kind 8). */
public final class e_2 implements Runnable {
    public final y.B_2.a_3 a;
    public final Object b;
    public final int c;

    public e_2(y.B_2.a_3 a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        a.r(b);
    }
}
