/*
 * Reads an image stream's Exif orientation and gives the rotation it calls for.
 */
package g3;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

/** Exif reader: m() is the rotation in degrees. */
public class a_2 {
    private final ExifInterface exif;

    public a_2(InputStream in) throws IOException {
        exif = new ExifInterface(in);
    }

    public int m() {
        // A missing tag counts as 1, the upright orientation, and so gives 0.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
            case 6: return 90;
            case 3: return 180;
            case 8: return 270;
            // Other values, such as the mirrored orientations 2, 4, 5 and 7, give 0 degrees.
            default: return 0;
        }
    }
}
