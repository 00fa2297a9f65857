package hh;

/** Pigeon API base: a is the registrar. */
public class W0_2 {
    public final N1_2 a;

    public W0_2(N1_2 registrar) {
        this.a = registrar;
    }
}
