package hh;

/** Pigeon API for previews: c maps a preview to its surface producer. */
public class L1_2 {
    public final N1_2 a;
    public final java.util.Map<Object, Object> c = new java.util.HashMap<>();

    public L1_2(N1_2 registrar) {
        this.a = registrar;
    }
}
