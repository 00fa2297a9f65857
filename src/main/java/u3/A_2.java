package u3;

/** Timeline: p() is empty; g fills a period for a uid. */
public class A_2 {
    public boolean p() {
        return true;
    }

    public b_2 g(Object uid, b_2 period) {
        period.a = uid;
        return period;
    }

    /** Period: uid a, position in window e (us). */
    public static class b_2 {
        public Object a;
        public long e;
    }
}
