package control;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

/** Applies zoom settings on its executor and keeps the current one. */
public class ZoomCoordinator {
    public final Executor executor;
    public settings.ZoomSetting current;

    public ZoomCoordinator(Executor executor) {
        this.executor = executor;
    }

    /** Stores the setting and completes the callback. */
    public void applyZoom(CallbackToFutureAdapter.Completer<Object> callback, settings.ZoomSetting setting) {
        current = setting;
        callback.set(null);
    }
}
