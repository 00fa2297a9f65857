package delivery;

import java.util.List;

/** Items waiting to be delivered to a receiver under a key. */
public final class PendingDelivery {
    public final Object key;
    public final Receiver receiver;

    public PendingDelivery(Object key, Receiver receiver) {
        this.key = key;
        this.receiver = receiver;
    }

    /** Takes delivered items. */
    public interface Receiver {
        void deliver(Object key, List items);
    }
}
