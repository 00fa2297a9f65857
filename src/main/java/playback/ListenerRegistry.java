package playback;

import app.dispatch.PlayerListener;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps player listeners and sends each notification to all of them. */
public class ListenerRegistry {
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    public void send(Notification notification) {
        for (PlayerListener l : listeners) notification.deliver(l);
    }

    public interface Notification {
        void deliver(PlayerListener listener);
    }
}
