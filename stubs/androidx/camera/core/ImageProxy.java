// Stand-in for CameraX's ImageProxy: an image with planes that can be closed.
package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * Unlike CameraX's ImageProxy, this stub declares no getFormat, getCropRect, setCropRect,
 * getImageInfo or getImage.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getPixelStride();

        int getRowStride();
    }

    /** A camera image: keeps its size and planes. */
    final class Image implements ImageProxy {
        public final int width, height;
        public final PlaneProxy[] planes;
        public boolean closed;

        public Image(int width, int height, PlaneProxy... planes) {
            this.width = width;
            this.height = height;
            this.planes = planes;
        }

        @Override public void close() { closed = true; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public PlaneProxy[] getPlanes() { return planes; }
    }

    /** One plane: its buffer and strides. */
    final class Plane implements PlaneProxy {
        public final ByteBuffer buffer;
        public final int pixelStride, rowStride;

        public Plane(ByteBuffer buffer, int pixelStride, int rowStride) {
            this.buffer = buffer;
            this.pixelStride = pixelStride;
            this.rowStride = rowStride;
        }

        @Override public ByteBuffer getBuffer() { return buffer; }
        @Override public int getPixelStride() { return pixelStride; }
        @Override public int getRowStride() { return rowStride; }
    }
}
