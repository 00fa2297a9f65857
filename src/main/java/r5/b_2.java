package r5;

/** Location-services check: replies through result a. */
public class b_2 {
    public final ch.k_2 a;

    public b_2(ch.k_2 a) {
        this.a = a;
    }
}
