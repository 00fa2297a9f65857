// Stand-in for the CameraX plugin's ImageProxyUtils: converts YUV_420_888 planes to NV21.
package io.flutter.plugins.camerax;

import androidx.camera.core.ImageProxy;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Builds NV21 bytes from three planes; a 4x2 frame gives 8 luma and 4 chroma bytes.
 */
public class ImageProxyUtilsProxyApi {
    /** Y rows, then interleaved V and U samples. */
    public byte[] convertPlanes(long width, long height, List<ImageProxy.PlaneProxy> planes) {
        int w = (int) width, h = (int) height;
        byte[] out = new byte[w * h + 2 * (w / 2) * (h / 2)];
        int pos = copy(planes.get(0), w, h, out, 0, 1);
        copy(planes.get(2), w / 2, h / 2, out, pos, 2);
        copy(planes.get(1), w / 2, h / 2, out, pos + 1, 2);
        return out;
    }

    private static int copy(ImageProxy.PlaneProxy plane, int w, int h, byte[] out, int pos, int step) {
        ByteBuffer buf = plane.getBuffer();
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                out[pos] = buf.get(row * plane.getRowStride() + col * plane.getPixelStride());
                pos += step;
            }
        }
        return pos;
    }
}
