package hh;

/** Pigeon API base: a is the registrar. */
public class z1_2 {
    public final N1_2 a;

    public z1_2(N1_2 registrar) {
        this.a = registrar;
    }
}
