package M;

import androidx.camera.core.ImageProxy;

/** Image reader. */
public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();

    /** Told when an image can be acquired. */
    interface ImageAvailableListener {
        void onImageAvailable(ImageReaderProxy reader);
    }
}
