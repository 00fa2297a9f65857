package credentials;

import channel.ReplySender;
import java.util.ArrayList;

/** Pigeon callback that replies [value] or the wrapped error; the work is in jh.g_2. */
public class CredentialReplyBridge extends jh.g_2 {
    public CredentialReplyBridge(ArrayList<Object> replyList, ReplySender reply) {
        super(replyList, reply::send);
    }

    public void success(Object value) {
        a(value);
    }

    public void fail(Throwable error) {
        b(error);
    }
}
