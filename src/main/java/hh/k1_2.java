package hh;

/** Pigeon API base: a is the registrar. */
public class k1_2 {
    public final N1_2 a;

    public k1_2(N1_2 registrar) {
        this.a = registrar;
    }
}
