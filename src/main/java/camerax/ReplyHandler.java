package camerax;

/** Reply sink for one host call; see ReplyCallback. */
public class ReplyHandler extends camerax.ReplyCallback {
    public ReplyHandler(Object reply, int kind) {
        super(reply, kind);
    }
}
