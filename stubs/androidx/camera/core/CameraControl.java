// Stand-in for CameraX's CameraControl: focus, metering and torch commands answered by futures.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<?> startFocusAndMetering(FocusMeteringAction action);

    ListenableFuture<?> cancelFocusAndMetering();

    ListenableFuture<?> enableTorch(boolean torch);
}
