package firebasecore;

import channel.ReplySender;
import java.util.ArrayList;
import messaging.MessageAdapter;

/** Pigeon result that replies [value] or the wrapped error. */
public class SettingResultReply {
    public final ArrayList<Object> replyList;
    public final ReplySender reply;

    public SettingResultReply(ArrayList<Object> replyList, ReplySender reply) {
        this.replyList = replyList;
        this.reply = reply;
    }

    public void success(Object value) {
        replyList.add(0, value);
        reply.send(replyList);
    }

    public void error(Throwable error) {
        reply.send(MessageAdapter.wrapError(error));
    }
}
