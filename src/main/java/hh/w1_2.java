package hh;

/** Pigeon API base: a_6 is the registrar. */
public class w1_2 {
    public final N1_2 a_6;

    public w1_2(N1_2 registrar) {
        this.a_6 = registrar;
    }
}
