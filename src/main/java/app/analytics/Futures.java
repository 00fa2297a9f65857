/*
 * Forwards to Guava's Futures.addCallback with the type parameters erased, so a future and a
 * callback declared with different wildcard types can be joined.
 */
package app.analytics;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/** Future helpers. */
public final class Futures {
    private Futures() {}

    /** Runs callback on executor when the future completes. */
    @SuppressWarnings("unchecked")
    public static void addCallback(ListenableFuture<?> future, FutureCallback<?> callback, Executor executor) {
        // The casts are unchecked at runtime, so a callback expecting another type than the
        // future's result fails with ClassCastException only when it runs.
        com.google.common.util.concurrent.Futures.addCallback((ListenableFuture<Object>) future, (FutureCallback<Object>) callback, executor);
    }
}
