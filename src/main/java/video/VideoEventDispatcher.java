package video;

/** Sends video renderer events to the player. */
public class VideoEventDispatcher {
    public final player.PlayerCore.EventRelay listener;

    public VideoEventDispatcher(player.PlayerCore.EventRelay listener) {
        this.listener = listener;
    }
}
