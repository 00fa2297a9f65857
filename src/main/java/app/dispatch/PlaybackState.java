package app.dispatch;

/** Current player state read by the notices. */
public class PlaybackState {
    public final TrackSelection trackSelection = new TrackSelection();
    public boolean playWhenReady;
    public int playbackState;

    public static class TrackSelection {
        public Object tracks;
    }
}
