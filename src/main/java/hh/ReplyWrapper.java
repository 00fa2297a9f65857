package hh;

import io.flutter.plugin.common.BasicMessageChannel;
import replies.ResultWrapper;
import x3.ErrorConverter;

/** Callback that answers a channel reply: a failure gives the error list, a value gives [value]. */
public class ReplyWrapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object D;
    public final int kind;

    public ReplyWrapper(Object reply, int kind) {
        this.D = reply;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        Object raw = results.Wrappers.unbox(result);
        Throwable error = results.Result.exceptionOrNull(raw);
        ((BasicMessageChannel.Reply<Object>) D).reply(error != null ? ErrorConverter.wrapError(error) : ResultWrapper.wrapResult(raw instanceof kotlin.Unit ? null : raw));
        return kotlin.Unit.INSTANCE;
    }

    /** Success reply. */
    public void a(Object result) {
        invoke(result);
    }

    /** Error reply. */
    public void b(Throwable error) {
        invoke(results.Result.from(error));
    }
}
