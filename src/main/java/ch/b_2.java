package ch;

/** Message channel pieces under their generated names. */
public final class b_2 {
    private b_2() {}

    /** Handler of incoming messages; answers through reply. */
    public interface c_2 {
        void g(Object message, a_2 reply);
    }

    /** Callback for the reply to a sent message. */
    public interface d_2 extends a_2 {}
}
