package hh;

/** Reply callback, see ReplyWrapper. */
public class O0_2 extends ReplyWrapper {
    public O0_2(Object reply, int kind) {
        super(reply, kind);
    }
}
