package Da;

/** String building helpers. */
public final class ChannelErrors {
    private ChannelErrors() {}

    /** Appends value and suffix to builder and returns the text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
