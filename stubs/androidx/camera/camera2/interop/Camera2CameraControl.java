// Stand-in for Camera2 interop Camera2CameraControl: merges the capture request options it is given.
package androidx.camera.camera2.interop;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;
import java.util.Map;

public class Camera2CameraControl {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    /** addCaptureRequestOptions. */
    public synchronized ListenableFuture<Void> a(CaptureRequestOptions added) {
        options.putAll(added.values);
        return Futures.immediateFuture(null);
    }
}
