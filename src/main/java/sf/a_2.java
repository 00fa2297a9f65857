package sf;

/** Double operators. */
public final class a_2 {
    private a_2() {
    }

    /** Maps one double to another. */
    public interface a_3 {
        double k(double x);
    }
}
