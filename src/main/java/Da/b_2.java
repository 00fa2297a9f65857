package Da;

/** Reports a "channel-error" to the caller's callback. */
public final class b_2 {
    private b_2() {}

    public static void i(String code, String message, Object details, String channelName, Object callback) {
        channels.ChannelErrors.reportChannelError(code, message, details, channelName, callback);
    }
}
