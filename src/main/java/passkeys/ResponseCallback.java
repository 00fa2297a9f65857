package passkeys;

import java.util.ArrayList;

/** Replies once to Dart with a passkey result or error. */
public class ResponseCallback extends jh.g_2 {
    public ResponseCallback(ArrayList<Object> list, ch.a_2 reply) {
        super(list, reply);
    }

    public void success(Object result) {
        a(result);
    }

    public void fail(Throwable error) {
        b(error);
    }
}
