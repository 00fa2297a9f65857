package channels;

import C3.ErrorReplies;

/** Reports a "channel-error" (Dart side unreachable) to the caller's callback. */
public final class ChannelErrors {
    private ChannelErrors() {}

    public static void reportChannelError(String code, String message, Object details, String channelName, Object callback) {
        ErrorReplies.send(new ChannelMessage(code, message, details), channelName, callback);
    }
}
