/*
 * Callbacks through which a player reports track changes and state changes.
 */
package app.dispatch;

/** Receives player notices. */
public interface PlayerListener {
    void onTracksChanged(Object tracks);

    void onStateChanged(int playbackState, boolean playWhenReady);
}
