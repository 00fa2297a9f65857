package y;

import android.hardware.camera2.CameraDevice;

/** Config-and-close callback: closes the opened device and completes once it is closed. */
public final class u_2 extends CameraDevice.StateCallback {
    public final w_2 camera;
    private final X1.b_2.a_2 completer;

    public u_2(w_2 camera, X1.b_2.a_2 completer) {
        this.camera = camera;
        this.completer = completer;
    }

    @Override
    public void onOpened(CameraDevice device) {
        device.close();
    }

    @Override
    public void onClosed(CameraDevice device) {
        completer.b(null);
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        completer.d(new IllegalStateException("Camera disconnected"));
    }

    @Override
    public void onError(CameraDevice device, int error) {
        completer.d(new IllegalStateException("Camera error " + error));
    }
}
