package video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import support.Notifier;

/** Video output listener wrapper; its inner listener belongs to a player. */
public class Wrapper {
    public final Inner inner;

    public Wrapper(Inner inner) {
        this.inner = inner;
    }

    /** The listener inside the wrapper, bound to its player. */
    public static class Inner {
        public final Player this$0;

        public Inner(Player player) {
            this.this$0 = player;
        }
    }

    /** The player that owns the listener set. */
    public static class Player {
        public final Listeners listeners = new Listeners();
    }

    /** Player listeners; an event is invoked on each of them. */
    public static class Listeners {
        public final List<Object> list = new CopyOnWriteArrayList<>();

        public void add(Object listener) {
            list.add(listener);
        }

        public void sendEvent(int eventId, Notifier.ResultReceiver event) {
            for (Object listener : list) event.invoke(listener);
        }
    }
}
