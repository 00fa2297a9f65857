/*
 * Completes a completer with the value of a result future, or with null if the given number of
 * milliseconds passes first.
 */
package Q;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Resolves with the result future's value, or with null after the timeout. */
public final class h_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final y.B_2.d_3 a;
    public final ScheduledExecutorService b;
    public final long c;

    public h_2(y.B_2.d_3 a, ScheduledExecutorService b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // The timer completes with null after c milliseconds, for example 500; whichever set comes
        // second is ignored by the completer.
        ScheduledFuture<?> timeout = b.schedule(() -> completer.set(null), c, TimeUnit.MILLISECONDS);
        a.D.f(() -> {
            timeout.cancel(false);
            try {
                // Any exception from reading the result, including an ExecutionException left
                // unwrapped, becomes the completer's failure.
                completer.set(a.D.get());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, Runnable::run);
        return "waitForResult";
    }
}
