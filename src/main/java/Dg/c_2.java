package Dg;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Releases the camera on its executor and completes the completer when done. */
public final class c_2 implements Runnable {
    private final y.w_2 camera;
    private final CallbackToFutureAdapter.Completer<Object> completer;
    public final int kind;

    public c_2(y.w_2 camera, CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.camera = camera;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        camera.release(completer);
    }
}
