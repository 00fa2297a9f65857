package app.dispatch;

/** A media format asked of a codec. */
public class MediaFormatSpec {
    public final String mimeType;

    public MediaFormatSpec(String mimeType) {
        this.mimeType = mimeType;
    }
}
