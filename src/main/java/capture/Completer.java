package capture;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

import frames.FrameConsumer;

/** Delivers the results of one still capture to the app's callback on its executor. */
public class Completer {
    private final Executor executor;
    public final Callback callback;

    public Completer(Executor executor, Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor executor() {
        return executor;
    }

    public void onFinalResult(Object results) {
        callback.onCaptureSuccess(results);
    }

    public void onPostviewBitmap(Bitmap bitmap) {
        callback.onPostviewBitmap(bitmap);
    }

    public void onError(Exception error) {
        callback.onError(error);
    }

    /** A deferred delivery of the postview bitmap. */
    public FrameConsumer postview(Bitmap bitmap) {
        return () -> onPostviewBitmap(bitmap);
    }

    /** The app's capture callback. */
    public interface Callback {
        void onCaptureSuccess(Object results);

        void onPostviewBitmap(Bitmap bitmap);

        void onError(Exception error);
    }
}
