package futures;

/** Pending entries that keep their completer. */
public final class FutureRegistry {
    private FutureRegistry() {}

    public static class Pending {
        public X1.b_2.a_2 completer;
    }
}
