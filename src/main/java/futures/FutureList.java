/*
 * Holds a set of futures that are still pending.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Tracks pending futures. */
public final class FutureList {
    private FutureList() {}

    public static class Tracker {
        /**
         * Concurrent key set: several threads can add or remove without locking, and adding a
         * future twice keeps one entry.
         */
        public final Set<ListenableFuture<?>> pending = ConcurrentHashMap.newKeySet();
    }
}
