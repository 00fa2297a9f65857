package f0;

import android.util.Size;
import java.util.List;

/** Validated encoder profiles; f() is the default video profile. */
public class f_2 {
    public final List<a_3> videoProfiles;

    public f_2(List<a_3> videoProfiles) {
        this.videoProfiles = videoProfiles;
    }

    public a_3 f() {
        return videoProfiles.isEmpty() ? null : videoProfiles.get(0);
    }

    /** Video profile of width x height; j() is its resolution. */
    public static final class a_3 {
        public final int width;
        public final int height;

        public a_3(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public Size j() {
            return new Size(width, height);
        }
    }
}
