package control;

import java.util.concurrent.Executor;

/** Applies zoom settings on its executor and keeps the current one. */
public class ZoomCoordinator {
    public final Executor executor;
    public settings.ZoomSetting current;

    public ZoomCoordinator(Executor executor) {
        this.executor = executor;
    }

    /** Stores the setting and completes the callback. */
    public void applyZoom(async.AsyncBridge.Callback callback, settings.ZoomSetting setting) {
        current = setting;
        callback.complete(null);
    }
}
