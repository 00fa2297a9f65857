/*
 * Player listener events with no-op default bodies, overridden as needed.
 */
package player;

/** Player listener events. */
public interface Message {
    default void attach(MessageArgs args) {}

    default void onFlagChanged(boolean flag) {}
}
