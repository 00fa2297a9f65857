package camerax.pigeon;

import android.media.MediaFormat;

/** A media format with the event code it came with. */
public final class FormatHolder {
    public final MediaFormat format;
    public final int code;

    public FormatHolder(MediaFormat format, int code) {
        this.format = format;
        this.code = code;
    }
}
