package camerax.pigeon;

/** Video codec adapter: the frame being shown, its event queue and counter events. */
public class CodecAdapter {
    public media.Frame currentFrame;
    public support.ListenerQueue eventDispatcher;
    public Events events;
    public Object lastState;

    /** Receives codec counters. */
    public interface Events {
        void onCounters(codec.CodecCounters counters);
    }

    /** Listener that points back at its adapter. */
    public static class Listener {
        public final CodecAdapter owner;

        public Listener(CodecAdapter owner) {
            this.owner = owner;
        }
    }
}
