/*
 * Forwards results to a SettableFuture that must be attached first. Before attach, set and
 * setException return false and do nothing.
 */
package completion;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/** Completes an attached future; cancel marks it cancelled. */
public class Completer {
    private SettableFuture<Object> future;
    private boolean cancelled;

    public ListenableFuture<Object> getFuture() {
        return future;
    }

    public void attach(SettableFuture<Object> future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future != null && future.set(value);
    }

    public boolean setException(Throwable error) {
        return future != null && future.setException(error);
    }

    /**
     * The flag is set even with no future attached, and cancel(false) does not interrupt a running
     * task.
     */
    public void cancel() {
        cancelled = true;
        if (future != null) {
            future.cancel(false);
        }
    }

    /**
     * Reports only this object's flag, not whether the future itself ended up cancelled.
     */
    public boolean isCancelled() {
        return cancelled;
    }
}
