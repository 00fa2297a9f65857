package C3;

/** Sends a pigeon error to the caller's callback. */
public final class k_2 {
    private k_2() {}

    public static void f(channels.ChannelMessage error, String channelName, Object callback) {
        app.camera.CodecFilterAdapter.logKeyValue(error, channelName, callback);
    }
}
