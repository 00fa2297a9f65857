/*
 * Runnable that, when run, removes its future from the provider's collection c, using the provider
 * and future given at construction.
 */
package tasks;

import com.google.common.util.concurrent.ListenableFuture;

/** Kind 7: drops a finished buffer acquisition from the provider. */
public final class FutureListenerRunnable implements Runnable {
    private final k0.s_2.b_2 provider;
    private final ListenableFuture<?> future;
    public final int kind;

    public FutureListenerRunnable(k0.s_2.b_2 provider, ListenableFuture<?> future, int kind) {
        this.provider = provider;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The removal matches on the future object itself, so it has an effect only if that same
        // future is held in c.
        provider.c.remove(future);
    }
}
