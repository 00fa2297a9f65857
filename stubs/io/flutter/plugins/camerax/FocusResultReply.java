// Stand-in for the CameraX/Firebase plugin reply holder: forwards an outcome to the channel reply.
package io.flutter.plugins.camerax;

/** Reply sink for one host call; see ReplyCallback. */
public class FocusResultReply extends camerax.ReplyCallback {
    public FocusResultReply(Object reply, int kind) {
        super(reply, kind);
    }
}
