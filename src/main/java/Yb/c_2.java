package Yb;

/** Reply sink for one host call; see ReplyCallback. */
public class c_2 extends camerax.ReplyCallback {
    public c_2(Object reply, int kind) {
        super(reply, kind);
    }
}
