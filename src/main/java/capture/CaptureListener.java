package capture;

import com.google.common.util.concurrent.SettableFuture;

/** Tracks one still capture: image first, then the final result. */
public class CaptureListener {
    public final Completer completer;
    public final Pending captureResult = new Pending();
    public boolean aborted;
    public boolean finished;

    public CaptureListener(Completer completer) {
        this.completer = completer;
    }

    /** Called when the image has been captured. */
    public void onImageCaptured() {
        captureResult.future.set(null);
    }

    public void markFinished() {
        finished = true;
    }

    public void abort() {
        aborted = true;
    }

    /** A pending step of the capture. */
    public static class Pending {
        public final SettableFuture<Object> future = SettableFuture.create();
    }
}
