// Stand-in for the image picker delegate: resizes picked images and keeps the delivered paths.
package io.flutter.plugins.imagepicker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final Object N = new Object();
    public volatile Pending M;
    public final Resizer E = new Resizer();
    public final List<String> results = new ArrayList<>();

    /** Delivers the path to the pending call and ends it. */
    public void d(String path) {
        synchronized (N) {
            results.add(path);
            M = null;
        }
    }

    /** Pending pick with its options a. */
    public static final class Pending {
        public final o_2.g_2 a;

        public Pending(o_2.g_2 a) {
            this.a = a;
        }
    }

    /** Told of each picked path. */
    public interface e_2 {
        void d(String path);
    }

    /** Scales images down to the given bounds. */
    public static class Resizer {
        /** Path of the scaled copy, or path itself when no scaling is needed or possible. */
        public String a(String path, Double maxWidth, Double maxHeight, int quality) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            Bitmap bmp;
            try (FileInputStream in = new FileInputStream(path)) {
                bmp = BitmapFactory.decodeStream(in, null, opts);
            } catch (java.io.IOException e) {
                return path;
            }
            if (bmp == null || (maxWidth == null && maxHeight == null)) {
                return path;
            }
            double w = bmp.getWidth(), h = bmp.getHeight();
            double scale = Math.min(maxWidth == null ? 1 : Math.min(1, maxWidth / w), maxHeight == null ? 1 : Math.min(1, maxHeight / h));
            if (scale >= 1) {
                return path;
            }
            Bitmap out = Bitmap.createScaledBitmap(bmp, (int) Math.max(1, w * scale), (int) Math.max(1, h * scale), false);
            File src = new File(path);
            File dest = new File(src.getParentFile(), "scaled_" + src.getName());
            try (FileOutputStream os = new FileOutputStream(dest)) {
                // The copy keeps the source's format; JPEG for formats Bitmap cannot write.
                out.compress("image/png".equals(opts.outMimeType) ? Bitmap.CompressFormat.PNG
                        : "image/webp".equals(opts.outMimeType) ? Bitmap.CompressFormat.WEBP_LOSSY
                        : Bitmap.CompressFormat.JPEG, quality, os);
            } catch (java.io.IOException e) {
                return path;
            }
            return dest.getPath();
        }
    }
}
