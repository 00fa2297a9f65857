/*
 * Runs one of two completer jobs chosen by kind. Kind 0 clears a capture options control and then
 * either completes its completer or parks it. Any other kind completes with an observable's latest
 * value, or fails when the observable has none.
 */
package E;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Completer tasks: kind 0 clears capture request options, kind 1 fetches an observable's latest value. */
public final class a_2 implements Runnable {
    private final Object target;
    private final CallbackToFutureAdapter.Completer<Object> completer;
    private final int kind;

    public a_2(Object target, CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.target = target;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            c_2 control = (c_2) target;
            synchronized (control.options) {
                control.options.clear();
            }
            // An earlier pending update is cancelled; this one completes at once while active.
            if (control.g != null) {
                control.g.setCancelled();
            }
            // When the control is active (a is true), the completer finishes at once. Otherwise it
            // is kept in g, and b marks an update as pending.
            if (control.a) {
                control.g = null;
                completer.set(null);
            } else {
                control.g = completer;
                control.b = true;
            }
            return;
        }
        M.z0_2 observable = (M.z0_2) target;
        // latest is read once into a local, so the null check and the value come from the same
        // snapshot.
        M.z0_2.a_2 latest = observable.latest;
        if (latest == null) {
            completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
        } else {
            completer.set(latest.a);
        }
    }
}
