/*
 * Resolver for a CallbackToFutureAdapter future: when attached, it snapshots the control's capture
 * options into a fresh map and completes the future with null at once.
 */
package camerax.pigeon;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.HashMap;

/** Kind 12: applies the pending capture options on the camera control, then completes. */
public final class AsyncResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final Object target;
    public final int kind;

    public AsyncResolver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        F.m_2 control = (F.m_2) target;
        // The copy happens while holding the source map's lock, so writers that take the same lock
        // cannot change it mid-copy.
        synchronized (control.captureOptions.options) {
            control.options = new HashMap<>(control.captureOptions.options);
        }
        completer.set(null);
        // The returned string only labels the future for debugging.
        return "updateSessionConfigAsync";
    }
}
