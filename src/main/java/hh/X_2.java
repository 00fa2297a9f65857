package hh;

/** Reply callback, see ReplyWrapper. */
public class X_2 extends ReplyWrapper {
    public X_2(Object reply, int kind) {
        super(reply, kind);
    }
}
