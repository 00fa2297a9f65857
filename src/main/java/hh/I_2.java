package hh;

/** Reply callback, see ReplyWrapper. */
public class I_2 extends ReplyWrapper {
    public I_2(Object reply, int kind) {
        super(reply, kind);
    }
}
