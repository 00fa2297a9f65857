package hh;

/** Reply callback, see ReplyWrapper. */
public class H_2 extends ReplyWrapper {
    public H_2(Object reply, int kind) {
        super(reply, kind);
    }
}
