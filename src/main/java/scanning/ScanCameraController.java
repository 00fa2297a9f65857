package scanning;

import android.hardware.Camera;

/** Scanner camera: the device, preview flag and preview relay. */
public class ScanCameraController {
    public Camera camera;
    public boolean previewing;
    public final PreviewRelay previewRelay = new PreviewRelay();

    /** Hands the next preview frame to the waiting callback, once. */
    public static class PreviewRelay implements Camera.PreviewCallback {
        public decoding.DecodeLoop.FrameCallback callback;

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            decoding.DecodeLoop.FrameCallback cb = callback;
            callback = null;
            if (cb != null) cb.onFrame(data);
        }
    }
}
