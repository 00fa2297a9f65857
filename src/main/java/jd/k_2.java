package jd;

/** Component holding the value C. */
public class k_2 {
    public final Object C;

    public k_2(Object C) {
        this.C = C;
    }
}
