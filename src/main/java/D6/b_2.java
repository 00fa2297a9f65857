package D6;

/** Providers. */
public final class b_2 {
    private b_2() {
    }

    /** Gives a value on h(). */
    public interface a_2 {
        Object h();
    }
}
