package media;

import android.os.Build;

/** Platform facts used by the media code. */
public final class Utils {
    public static final int version = Build.VERSION.SDK_INT;

    private Utils() {
    }
}
