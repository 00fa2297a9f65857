package control;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Numbers session updates and completes waiters once a capture result reaches their number. */
public class CameraControlCore {
    private long sequence;
    final List<SessionUpdateLink.Waiter> waiters = new ArrayList<>();

    /** Applies a session update and returns its sequence number. */
    public synchronized long updateSession() {
        return ++sequence;
    }

    /** A capture result with this sequence number arrived. */
    public void onCaptureResult(long number) {
        List<SessionUpdateLink.Waiter> done = new ArrayList<>();
        synchronized (this) {
            for (Iterator<SessionUpdateLink.Waiter> it = waiters.iterator(); it.hasNext(); ) {
                SessionUpdateLink.Waiter w = it.next();
                if (number >= w.number) {
                    done.add(w);
                    it.remove();
                }
            }
        }
        for (SessionUpdateLink.Waiter w : done) w.callback.set(null);
    }
}
