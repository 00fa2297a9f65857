package Kg;

/** Reply callback of a Remote Config call. */
public class ReplyCallback extends camerax.ReplyCallback {
    public ReplyCallback(Object reply, int kind) {
        super(reply, kind);
    }
}
