/*
 * Adapts two asynchronous operations to CallbackToFutureAdapter: getFuture calls attachCompleter
 * once, and the kind fixed at construction decides where the completer goes.
 */
package app.tasks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.atomic.AtomicReference;

import control.ZoomCoordinator;

/**
 * attachCompleter hands the completer on by kind and returns a tag string naming the pending
 * operation.
 */
public final class ResultCompleterResolver implements CallbackToFutureAdapter.Resolver<Object> {

    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;


    @Override
    public final java.lang.Object attachCompleter(CallbackToFutureAdapter.Completer<Object> callback) {
        switch (kind) {
            case 0: {
                SurfaceProvisionRequest request = (SurfaceProvisionRequest) target;
                ((AtomicReference) argument).set(callback);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
            default: {
                ZoomCoordinator zoom = (ZoomCoordinator) target;
                // The zoom work runs later on the coordinator's executor, so attachCompleter
                // returns at once and the completer travels inside the task.
                dispatch.TripleTask task = new dispatch.TripleTask(zoom, callback, (settings.ZoomSetting) argument, 4);
                zoom.executor.execute(task);
                return "setZoomRatio";
            }
        }
    }

    public ResultCompleterResolver(java.lang.Object target, java.lang.Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
