/*
 * Listener events with empty default bodies, so implementers override only the events they handle.
 */
package media;

/** Player listener events. */
public interface Message {
    default void onUpdate(playback.PlaybackUpdate update) {}

    default void onFrame(Frame frame) {}
}
