/*
 * Listener whose callbacks all default to doing nothing, so an implementation overrides only the
 * events it needs.
 */
package u3;

/** Player listener; every event has an empty default. */
public interface x_2 {
    default void D(Object value) {
    }

    default void p(int state, boolean playWhenReady) {
    }

    default void h(int state) {
    }

    default void f(int reason, boolean playWhenReady) {
    }

    default void M(Object value) {
    }

    default void Y(Object player) {
    }

    default void onAudioSessionId(int audioSessionId) {
    }
}
