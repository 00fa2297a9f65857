package app.camera;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase's metrics backend: collects playback metrics into its session. */
public final class MetricsCollector {
    public final Session session = new Session();

    /** Metrics session stand-in: keeps the events reported to it. */
    public static final class Session {
        public final List<Object> events = new ArrayList<>();

        public void reportPlaybackErrorEvent(PlaybackErrorEvent event) {
            events.add(event);
        }

        public void reportNetworkEvent(NetworkEvent event) {
            events.add(event);
        }
    }
}
