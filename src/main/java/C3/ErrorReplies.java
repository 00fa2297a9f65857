package C3;

import channels.ChannelMessage;
import channels.Channels;

/** Sends a pigeon error to the caller's callback. */
public final class ErrorReplies {
    private ErrorReplies() {}

    public static void send(ChannelMessage error, String channelName, Object callback) {
        Channels.send(channelName, callback, results.Wrappers.wrap(results.Result.from(error)));
    }
}
