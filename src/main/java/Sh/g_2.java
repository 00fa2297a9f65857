package Sh;

import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import replies.ResultWrapper;
import x3.ErrorConverter;

/** Reply callback: a kotlin.Result is opened; a Throwable becomes the error list, anything else [value]. */
public final class g_2 implements Function1<Object, Unit> {
    public final BasicMessageChannel.Reply<Object> a;
    public final int b;

    public g_2(BasicMessageChannel.Reply<Object> a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object result) {
        // A kotlin.Result is opened: its failure becomes the error list, its value [value].
        if (result instanceof kotlin.Result) {
            Object raw = results.Wrappers.unbox(result);
            Throwable error = results.Result.exceptionOrNull(raw);
            result = error != null ? error : raw;
        }
        a.reply(result instanceof Throwable ? ErrorConverter.wrapError((Throwable) result) : ResultWrapper.wrapResult(result));
        return Unit.INSTANCE;
    }
}
