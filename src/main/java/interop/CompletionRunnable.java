/*
 * Completes the pending completer held on E.c_2 with null when run.
 */
package interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Kind 0: completes the control's pending completer with null and clears it. */
public final class CompletionRunnable implements Runnable {
    public final E.c_2 control;
    public final int kind;

    public CompletionRunnable(E.c_2 control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public void run() {
        CallbackToFutureAdapter.Completer<Object> completer = control.g;
        // Clearing the field before set means a second run finds null and completes nothing twice.
        control.g = null;
        if (completer != null) {
            completer.set(null);
        }
    }
}
