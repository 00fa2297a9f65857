package audio;

/** Sends audio renderer events to the player. */
public class AudioEventDispatcher {
    public final player.PlayerCore.EventRelay listener;

    public AudioEventDispatcher(player.PlayerCore.EventRelay listener) {
        this.listener = listener;
    }
}
