package capture;

import android.media.ImageWriter;

/** Told when an image writer released an image. */
public interface ImageReleaseListener {
    void onImageReleased(ImageWriter writer);
}
