package messaging;

/** Error reply, see x3.b_2.I. */
public final class MessageAdapter {
    private MessageAdapter() {}

    public static java.util.List<Object> wrapError(Throwable error) {
        return x3.b_2.I(error);
    }
}
