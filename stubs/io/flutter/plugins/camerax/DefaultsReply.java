// Stand-in for the CameraX/Firebase plugin reply holder: forwards an outcome to the channel reply.
package io.flutter.plugins.camerax;

/** Reply sink for one host call; see ReplyCallback. */
public class DefaultsReply extends camerax.ReplyCallback {
    public DefaultsReply(Object reply, int kind) {
        super(reply, kind);
    }
}
