package camerax.pigeon;

/** Player core stand-in: hands counters to its collector. */
public final class PlayerCore {
    public final CounterListener collector;

    public PlayerCore(CounterListener collector) {
        this.collector = collector;
    }

    /** Takes the counters of each decoder. */
    public interface CounterListener {
        void onCounters(Counters counters);
    }

    /** Callbacks of the core, bound to it. */
    public static final class Callbacks {
        public final PlayerCore outer;

        public Callbacks(PlayerCore outer) {
            this.outer = outer;
        }
    }
}
