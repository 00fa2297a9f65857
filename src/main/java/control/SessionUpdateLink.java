package control;

/** Waits for the capture result of one session update. */
public final class SessionUpdateLink implements async.AsyncBridge.RepeatingRequestChecker {
    public final CameraControlCore core;
    public final long frameNumber;

    public SessionUpdateLink(CameraControlCore core, long frameNumber) {
        this.core = core;
        this.frameNumber = frameNumber;
    }

    @Override
    public Object attach(async.AsyncBridge.Callback callback) {
        synchronized (core) {
            core.waiters.add(new Waiter(frameNumber, callback));
        }
        return "waitForSessionUpdateId:" + frameNumber;
    }

    static final class Waiter {
        final long number;
        final async.AsyncBridge.Callback callback;

        Waiter(long number, async.AsyncBridge.Callback callback) {
            this.number = number;
            this.callback = callback;
        }
    }
}
