package player;

/** Player core: renderer events go to its registry. */
public class PlayerCore {
    public final Registry registry;

    public PlayerCore(Registry registry) {
        this.registry = registry;
    }

    /** Receives renderer events. */
    public interface Registry {
        void onAudioError(Exception error);

        void onAudioException(Exception error);

        void onVideoStats(decoder.DecoderStats stats);

        void onAudioStats(decoder.DecoderStats stats);
    }

    /** Relays renderer events to its owner. */
    public static class EventRelay {
        public final PlayerCore owner;

        public EventRelay(PlayerCore owner) {
            this.owner = owner;
        }
    }
}
