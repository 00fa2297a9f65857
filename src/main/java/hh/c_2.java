package hh;

/** Pigeon API whose new instances are a_2 objects. */
public class c_2 {
    public final N1_2 a;

    public c_2(N1_2 registrar) {
        this.a = registrar;
    }

    /** An instance made by the API. */
    public static final class a_2 {
        public final c_2 a;

        public a_2(c_2 api) {
            this.a = api;
        }
    }
}
