package codec;

/** A codec by name. */
public final class CodecDetails {
    public final String name;

    public CodecDetails(String name) {
        this.name = name;
    }
}
