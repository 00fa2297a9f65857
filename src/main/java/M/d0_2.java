package M;

/** Config option priorities. */
public final class d0_2 {
    private d0_2() {
    }

    /** Which value wins when an option is set twice. */
    public enum b_2 {
        ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
    }
}
