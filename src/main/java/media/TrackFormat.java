/*
 * Immutable description of a media track: its sample MIME type, codecs string and profile number,
 * all set once in the constructor.
 */
package media;

/** Format of a media track. */
public class TrackFormat {
    public final String sampleMimeType;
    public final String codecs;
    public final int profile;

    public TrackFormat(String sampleMimeType, String codecs, int profile) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.profile = profile;
    }
}
