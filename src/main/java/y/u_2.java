/*
 * Turns a camera open-and-close cycle into the outcome of a future. The device is closed as soon
 * as it opens, and the completer finishes only once onClosed arrives; a disconnect or an error
 * fails it instead.
 */
package y;

import android.hardware.camera2.CameraDevice;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Config-and-close callback: closes the opened device and completes once it is closed. */
public final class u_2 extends CameraDevice.StateCallback {
    public final w_2 camera;
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public u_2(w_2 camera, CallbackToFutureAdapter.Completer<Object> completer) {
        this.camera = camera;
        this.completer = completer;
    }

    @Override
    public void onOpened(CameraDevice device) {
        // Closing here is what later triggers onClosed, so the future cannot complete until the
        // device has really shut.
        device.close();
    }

    @Override
    public void onClosed(CameraDevice device) {
        completer.set(null);
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        completer.setException(new IllegalStateException("Camera disconnected"));
    }

    @Override
    public void onError(CameraDevice device, int error) {
        completer.setException(new IllegalStateException("Camera error " + error));
    }
}
