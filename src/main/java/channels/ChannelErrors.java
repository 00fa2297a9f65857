package channels;

/** Reports a "channel-error" (Dart side unreachable) to the caller's callback. */
public final class ChannelErrors {
    private ChannelErrors() {}

    public static void reportChannelError(String code, String message, Object details, String channelName, Object callback) {
        app.camera.CodecFilterAdapter.logKeyValue(new ChannelMessage(code, message, details), channelName, callback);
    }

    public static void reportConnectionError(String code, String message, Object details, String channelName, Object callback) {
        reportChannelError(code, message, details, channelName, callback);
    }

    public static void report(String code, String message, Object details, String channelName, Object callback) {
        reportChannelError(code, message, details, channelName, callback);
    }
}
