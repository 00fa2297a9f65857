package replyforwarding;

/** Reply sink for one host call; see ReplyCallback. */
public class CancelFocusReply extends camerax.ReplyCallback {
    public CancelFocusReply(Object reply, int kind) {
        super(reply, kind);
    }
}
