package Kg;

import io.flutter.plugin.common.BasicMessageChannel;
import replies.ResultWrapper;
import x3.ErrorConverter;

/** Sends a lookup outcome: [value] on success, or the error list. */
public final class i_2 {
    public final BasicMessageChannel.Reply<Object> a;
    public final int b;

    public i_2(BasicMessageChannel.Reply<Object> a, int b) {
        this.a = a;
        this.b = b;
    }

    @SuppressWarnings("unchecked")
    public void a(Object value, Throwable error) {
        a.reply(error != null ? ErrorConverter.wrapError(error) : ResultWrapper.wrapResult(value));
    }
}
