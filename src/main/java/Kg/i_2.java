package Kg;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;
import java.util.Arrays;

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
        a.reply(error != null ? lh.h_2.b(error) : new ArrayList<>(Arrays.asList(value)));
    }
}
