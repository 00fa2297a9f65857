package aa;

/** Source used before the real one is available: registers nothing. */
public final class c_2 implements b_2 {
    @Override
    public void d(a_2 handler) {
    }
}
