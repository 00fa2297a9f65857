package passkeys;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;

/** Replies once to Dart with a passkey result or error. */
public class ResponseCallback extends jh.g_2 {
    public ResponseCallback(ArrayList<Object> list, BasicMessageChannel.Reply<Object> reply) {
        super(list, reply);
    }

    public void success(Object result) {
        a(result);
    }

    public void fail(Throwable error) {
        b(error);
    }
}
