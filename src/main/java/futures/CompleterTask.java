/*
 * Runnable that completes a CallbackToFutureAdapter completer with null.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Completes its completer with null when run (kind 0). */
public final class CompleterTask implements Runnable {
    private final CallbackToFutureAdapter.Completer<Object> completer;
    /**
     * Kept but not read by run.
     */
    private final int kind;

    public CompleterTask(CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The adapter's future completes with null; any of its listeners run then.
        completer.set(null);
    }
}
