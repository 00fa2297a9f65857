package f0;

/** Buffer provider states. */
public final class c_2 {
    private c_2() {}

    public enum a_2 { ACTIVE, INACTIVE }
}
