package h6;

/** Plugin settings: E turns on debug output. */
public final class a_2 {
    private a_2() {}

    public static boolean E;
}
