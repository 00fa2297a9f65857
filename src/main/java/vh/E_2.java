package vh;

/** Unit. */
public final class E_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private E_2() {}
}
