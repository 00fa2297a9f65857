package codec;

/** A codec: name, MIME type and supported profiles. */
public class CodecInfo {
    public final String name;
    public final String mimeType;
    public final int[] profiles;

    public CodecInfo(String name, String mimeType, int[] profiles) {
        this.name = name;
        this.mimeType = mimeType;
        this.profiles = profiles;
    }

    public boolean supportsFormat(media.TrackFormat format, boolean initialize) {
        return mimeType.equals(format.sampleMimeType) || mimeType.equals(CodecSelector.alternativeMimeType(format));
    }

    /** True for an unspecified profile or one this codec lists. */
    public boolean supportsProfile(media.TrackFormat format) {
        if (format.profile < 0) return true;
        for (int p : profiles) if (p == format.profile) return true;
        return false;
    }
}
