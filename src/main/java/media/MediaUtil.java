package media;

import android.os.Build;

/** Platform facts for media code. */
public final class MediaUtil {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private MediaUtil() {}
}
