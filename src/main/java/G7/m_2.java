package G7;

/** Settings callbacks. */
public final class m_2 {
    private m_2() {
    }

    /** Applies itself to a settings sink. */
    public interface a_2 {
        void j(G6.g0_2 sink);
    }

    /** Applies itself to a sink with settings. */
    public interface b_2 {
        void d(G6.g0_2 sink, G7.h_2 settings);
    }
}
