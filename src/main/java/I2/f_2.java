package I2;

/** Reply callback of a Firebase call. */
public class f_2 extends camerax.ReplyCallback {
    public f_2(Object reply, int kind) {
        super(reply, kind);
    }
}
