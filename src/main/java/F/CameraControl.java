package F;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Camera control stand-in: keeps the zoom ratio it is given. */
public class CameraControl {
    public volatile float zoomRatio = 1f;

    public ListenableFuture<Void> setZoomRatio(float ratio) {
        zoomRatio = ratio;
        return Futures.immediateFuture(null);
    }
}
