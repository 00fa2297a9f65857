package camerax;

import io.flutter.plugin.common.BasicMessageChannel;
import replies.ResultWrapper;
import x3.ErrorConverter;

/** Sends a task or future outcome to a pigeon reply: [value] or an error triple. */
public class ReplyCallback {
    public final Object reply;
    public final int kind;

    public ReplyCallback(Object reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    public void success(Object value) {
        send(ResultWrapper.wrapResult(value));
    }

    public void error(Throwable error) {
        send(ErrorConverter.wrapError(error));
    }

    @SuppressWarnings("unchecked")
    void send(Object list) {
        ((BasicMessageChannel.Reply<Object>) reply).reply(list);
    }
}
