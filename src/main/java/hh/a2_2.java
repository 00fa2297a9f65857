package hh;

/** Pigeon API for system services; the host supplies the call. */
public abstract class a2_2 {
    public final N1_2 a;

    public a2_2(N1_2 registrar) {
        this.a = registrar;
    }

    public abstract Object a(Y1_2 manager, String first, String second);
}
