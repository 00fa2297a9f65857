package replies;

/** Sends a pigeon error to the caller's callback. */
public final class ResultCallbacks {
    private ResultCallbacks() {}

    public static void deliverFailure(channels.ChannelMessage error, String channelName, Object callback) {
        app.camera.CodecFilterAdapter.logKeyValue(error, channelName, callback);
    }
}
