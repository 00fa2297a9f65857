/*
 * Zoom task: run casts its three arguments to a zoom coordinator, a future completer and a zoom
 * setting, and has the coordinator apply the setting; kind is stored but never read.
 */
package dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Runs a three-argument action picked by kind. */
public final class TripleTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TripleTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * An argument of the wrong type fails with ClassCastException when run, not at construction.
     */
    @Override
    public void run() {
        // Kind 4: set the zoom ratio.
        ((control.ZoomCoordinator) first).applyZoom((CallbackToFutureAdapter.Completer<Object>) second, (settings.ZoomSetting) third);
    }
}
