package O2;

/** Credential request whose callback f gets the error. */
public class e_2 {
    public final a_2 f;

    public e_2(a_2 callback) {
        this.f = callback;
    }

    public interface a_2 {
        void a(z2.f_2 error);
    }
}
