package codec;

/** Codec selection. */
public final class CodecSelector {
    private CodecSelector() {}

    /** The MIME type a codec may also serve the format under, or null. */
    public static String alternativeMimeType(media.TrackFormat format) {
        if ("audio/eac3-joc".equals(format.sampleMimeType)) return "audio/eac3";
        if ("video/dolby-vision".equals(format.sampleMimeType) && format.codecs != null) {
            if (format.codecs.startsWith("dvhe") || format.codecs.startsWith("dvh1")) return "video/hevc";
            if (format.codecs.startsWith("dvav") || format.codecs.startsWith("dva1")) return "video/avc";
        }
        return null;
    }

    /** Scores a codec candidate. */
    public interface Scorer {
        int score(Object candidate);
    }

    /** A failed codec capability query. */
    public static class QueryException extends Exception {
        public QueryException(Throwable cause) {
            super(cause);
        }
    }
}
