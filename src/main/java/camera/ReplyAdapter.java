package camera;

/** Reply sink for one host call; see ReplyCallback. */
public class ReplyAdapter extends camerax.ReplyCallback {
    public ReplyAdapter(Object reply, int kind) {
        super(reply, kind);
    }
}
