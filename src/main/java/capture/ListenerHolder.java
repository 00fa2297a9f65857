/*
 * Collects registered callbacks in registration order; registering the same callback twice keeps
 * both entries.
 */
package capture;

import java.util.ArrayList;
import java.util.List;

/** Keeps the callbacks registered with it. */
public class ListenerHolder {
    public final List<futures.Observable.Callback> callbacks = new ArrayList<>();

    public void register(futures.Observable.Callback callback) {
        callbacks.add(callback);
    }
}
