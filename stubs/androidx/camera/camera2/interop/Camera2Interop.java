// Stand-in for CameraX's Camera2Interop: puts capture request options on a use case builder.
package androidx.camera.camera2.interop;

import android.hardware.camera2.CaptureRequest;
import androidx.camera.video.VideoCapture;

public final class Camera2Interop {
    private Camera2Interop() {}

    public static class Extender {
        final VideoCapture.Builder builder;

        public Extender(VideoCapture.Builder builder) {
            this.builder = builder;
        }

        public <T> Extender setCaptureRequestOption(CaptureRequest.Key<T> key, T value) {
            builder.options.put(key, value);
            return this;
        }
    }
}
