package F;

/** Camera state types. */
public final class D0_2 {
    private D0_2() {}

    /** Maps one state to another. */
    public interface e_2 {
        Object apply(Object state);
    }
}
