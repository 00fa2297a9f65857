package runnables;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for the camera device: runs the AE precapture trigger on the control and completes the completer. */
public class PrecaptureTask implements Runnable {
    public final Object control;
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final int kind;

    public PrecaptureTask(Object control, CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.control = control;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((y.w0_2) control).precaptures++;
        completer.set(null);
    }
}
