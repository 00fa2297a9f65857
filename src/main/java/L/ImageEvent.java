package L;

import androidx.camera.core.ImageProxy;

/** An image with the capture session it belongs to. */
public final class ImageEvent {
    public final Object session;
    public final ImageProxy image;

    public ImageEvent(Object session, ImageProxy image) {
        this.session = session;
        this.image = image;
    }
}
