/*
 * Bridges a pending capture result into a CallbackToFutureAdapter future with a time limit. On
 * attach it schedules a task that sets the pending delegate to null after timeoutMillis, and
 * listens on the delegate. Whichever outcome the delegate ends with is copied into the completer,
 * and the scheduled task is then cancelled.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Completes with the pending result; once the timeout passes, the pending result is null. */
public final class TimeoutResolver implements CallbackToFutureAdapter.Resolver<Object> {
    private final camera2.CapturePipeline.Pending pending;
    private final ScheduledExecutorService scheduler;
    private final long timeoutMillis;

    public TimeoutResolver(camera2.CapturePipeline.Pending pending, ScheduledExecutorService scheduler, long timeoutMillis) {
        this.pending = pending;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // After timeoutMillis the pending result is set to null, so the completer then gets null.
        ScheduledFuture<?> timeout = scheduler.schedule(() -> pending.delegate.set(null), timeoutMillis, TimeUnit.MILLISECONDS);
        pending.delegate.addListener(() -> {
            // Passing false cancels a task that has not started yet without interrupting one
            // already running.
            timeout.cancel(false);
            try {
                // The delegate is done here, so get does not block.
                completer.set(pending.delegate.get());
            } catch (Exception e) {
                // An ExecutionException is unwrapped so the completer gets the task's own
                // exception.
                completer.setException(e.getCause() != null ? e.getCause() : e);
            }
        }, MoreExecutors.directExecutor());
        // Label the adapter shows in its future's toString.
        return "TimeoutResolver[" + timeoutMillis + "ms]";
    }
}
