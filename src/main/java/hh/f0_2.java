package hh;

/** Holds an instance identifier C. */
public class f0_2 {
    public final long C;

    public f0_2(long identifier) {
        this.C = identifier;
    }
}
