package hh;

/** Pigeon API for metering point factories. */
public class F0_2 {
    public final N1_2 a;

    public F0_2(N1_2 registrar) {
        this.a = registrar;
    }
}
