package hh;

/** Pigeon API. */
public class r0_2 extends i1_2 {
    public r0_2(N1_2 registrar) {
        super(registrar);
    }

    /** Metering flags of a mode: AF 1, AE 2, AWB 4. */
    public static int b(E0_2 mode) {
        switch (mode) {
            case AF:
                return 1;
            case AE:
                return 2;
            default:
                return 4;
        }
    }
}
