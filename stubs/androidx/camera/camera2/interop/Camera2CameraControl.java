// Stand-in for Camera2 interop Camera2CameraControl: merges the capture request options it is given.
package androidx.camera.camera2.interop;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class Camera2CameraControl extends control.CameraControl {
    public Camera2CameraControl(Executor executor, F.m_2 control) {
        super(executor, control);
    }

    /** Merges the options, then applies them on the executor (ChannelHandler kind 1). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ListenableFuture<Void> addCaptureRequestOptions(CaptureRequestOptions added) {
        synchronized (options) {
            options.putAll(added.values);
        }
        return (ListenableFuture) androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new camerax.pigeon.ChannelHandler(this, 1));
    }
}
