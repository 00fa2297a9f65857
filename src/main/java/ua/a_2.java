package ua;

/** Deferred component. */
public final class a_2 {
    private a_2() {
    }

    /** Told once the provider is available. */
    public interface a_3 {
        void e(b_2 provider);
    }
}
