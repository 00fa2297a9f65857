/*
 * Resolver for CallbackToFutureAdapter: attachCompleter registers a Waiter on the core.
 * CameraControlCore.onCaptureResult then completes it with null once a result number reaches
 * frameNumber.
 */
package control;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Waits for the capture result of one session update. */
public final class SessionUpdateLink implements CallbackToFutureAdapter.Resolver<Object> {
    public final CameraControlCore core;
    public final long frameNumber;

    public SessionUpdateLink(CameraControlCore core, long frameNumber) {
        this.core = core;
        this.frameNumber = frameNumber;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> callback) {
        // Locks on core, the same monitor onCaptureResult holds while scanning waiters, so adding
        // cannot interleave with the scan.
        synchronized (core) {
            core.waiters.add(new Waiter(frameNumber, callback));
        }
        // CallbackToFutureAdapter uses the returned string as the future's debug tag.
        return "waitForSessionUpdateId:" + frameNumber;
    }

    static final class Waiter {
        final long number;
        final CallbackToFutureAdapter.Completer<Object> callback;

        Waiter(long number, CallbackToFutureAdapter.Completer<Object> callback) {
            this.number = number;
            this.callback = callback;
        }
    }
}
