package playback;

/** A playback state change sent to listeners. */
public class PlaybackUpdate {
}
