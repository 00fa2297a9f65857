package l6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import java.io.OutputStream;
import java.util.Map;

/** Image compressor for one format; a maps the format index (0 JPEG, 1 PNG, 2 WEBP) to it. */
public class a_2 {
    public static final Map<Integer, a_2> a = Map.of(
            0, new a_2(Bitmap.CompressFormat.JPEG), 1, new a_2(Bitmap.CompressFormat.PNG),
            2, new a_2(Bitmap.CompressFormat.WEBP));

    private final Bitmap.CompressFormat format;

    a_2(Bitmap.CompressFormat format) {
        this.format = format;
    }

    /** Decodes, scales to at least minWidth x minHeight, rotates and writes bytes to out. */
    public void a(Context context, byte[] bytes, OutputStream out, int minWidth, int minHeight, int quality,
            int rotate, boolean keepExif, int inSampleSize) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = inSampleSize;
        Bitmap src = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        if (src == null) throw new IllegalArgumentException("Cannot decode image");
        float scale = Math.min(1f, Math.max(minWidth / (float) src.getWidth(), minHeight / (float) src.getHeight()));
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postRotate(rotate);
        Bitmap b = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
        b.compress(format, quality, out);
    }
}
