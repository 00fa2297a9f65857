package results;

/** Sends a pigeon error to the caller's callback. */
public final class ReplyResults {
    private ReplyResults() {}

    public static void completeWithError(channels.ChannelMessage error, String channelName, Object callback) {
        app.camera.CodecFilterAdapter.logKeyValue(error, channelName, callback);
    }
}
