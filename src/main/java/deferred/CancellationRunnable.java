/*
 * Cancels a pending buffer future and then removes it from the provider's collection c.
 */
package deferred;

import com.google.common.util.concurrent.ListenableFuture;

/** Kind 11: cancels a buffer acquisition and drops it from the provider. */
public final class CancellationRunnable implements Runnable {
    private final k0.s_2.b_2 provider;
    private final ListenableFuture<?> future;
    public final int kind;

    public CancellationRunnable(k0.s_2.b_2 provider, ListenableFuture<?> future, int kind) {
        this.provider = provider;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Passing true allows interrupting a running task; removal happens whether or not the
        // cancel succeeded, since its return value is not checked.
        future.cancel(true);
        provider.c.remove(future);
    }
}
