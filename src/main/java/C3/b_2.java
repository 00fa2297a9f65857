package C3;

/** Playback event listener: a(payload) receives one event. */
public interface b_2 {
    void a(Object payload);

    /** When an event happened. */
    final class a_2 {
        public final long a;

        public a_2(long realtimeMs) {
            this.a = realtimeMs;
        }
    }
}
