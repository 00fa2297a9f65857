package C3;

/** Sends a pigeon error to the caller's callback. */
public final class ErrorReplies {
    private ErrorReplies() {}

    public static void send(channels.ChannelMessage error, String channelName, Object callback) {
        app.camera.CodecFilterAdapter.logKeyValue(error, channelName, callback);
    }
}
