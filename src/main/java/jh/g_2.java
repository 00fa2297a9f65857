package jh;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;
import x3.ErrorConverter;

/** Reply for a core-plugin task: success puts the value in the list and sends it; error sends the error list. */
public class g_2 implements B3.J_2.Reply {
    public final ArrayList<Object> a;
    public final BasicMessageChannel.Reply<Object> b;

    public g_2(ArrayList<Object> a, BasicMessageChannel.Reply<Object> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void a(Object value) {
        a.add(0, value);
        b.reply(a);
    }

    @Override
    public void b(Throwable error) {
        b.reply(ErrorConverter.wrapError(error));
    }
}
