package G6;

/** Owner of two settings that it applies to a sink: f and g. */
public class d0_2 {
    public Object f;
    public Object g;

    public d0_2(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}
