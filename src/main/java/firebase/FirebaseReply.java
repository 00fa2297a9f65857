package firebase;

import java.util.ArrayList;

/** Reply for a Firebase task: success sends [value]; error sends the error list. */
public final class FirebaseReply {
    public final ArrayList<Object> replies;
    public final channels.MessageReply reply;

    public FirebaseReply(ArrayList<Object> replies, channels.MessageReply reply) {
        this.replies = replies;
        this.reply = reply;
    }

    public void success(Object value) {
        replies.add(0, value);
        reply.reply(replies);
    }

    public void error(Throwable error) {
        reply.reply(lh.h_2.b(error));
    }
}
