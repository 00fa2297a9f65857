package passkeys;

import java.util.ArrayList;
import java.util.List;

/** Replies once to Dart with a passkey result or error. */
public class ResponseCallback {
    public final ArrayList<Object> list;
    public final ch.a_2 reply;

    public ResponseCallback(ArrayList<Object> list, ch.a_2 reply) {
        this.list = list;
        this.reply = reply;
    }

    public void success(Object result) {
        list.add(0, result);
        reply.f(list);
    }

    public void fail(Throwable error) {
        reply.f(support.ErrorConverter.wrapError(error));
    }
}
