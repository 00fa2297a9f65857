package Da;

/** Channel error reporting and string building helpers. */
public final class ChannelErrors {
    private ChannelErrors() {}

    public static void fail(String code, String message, Object details, String channelName, Object callback) {
        channels.ChannelErrors.reportChannelError(code, message, details, channelName, callback);
    }

    /** Appends value and suffix to builder and returns the text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
