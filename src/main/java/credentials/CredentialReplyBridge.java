package credentials;

import channel.ReplySender;
import java.util.ArrayList;
import messaging.MessageAdapter;

/** Pigeon callback that replies [value] or the wrapped error. */
public class CredentialReplyBridge {
    public final ArrayList<Object> replyList;
    public final ReplySender reply;

    public CredentialReplyBridge(ArrayList<Object> replyList, ReplySender reply) {
        this.replyList = replyList;
        this.reply = reply;
    }

    public void success(Object value) {
        replyList.add(0, value);
        reply.send(replyList);
    }

    public void fail(Throwable error) {
        reply.send(MessageAdapter.wrapError(error));
    }
}
