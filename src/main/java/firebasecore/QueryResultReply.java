package firebasecore;

import channel.ReplySender;
import java.util.ArrayList;

/** Pigeon result of a core query. */
public class QueryResultReply extends SettingResultReply {
    public QueryResultReply(ArrayList<Object> replyList, ReplySender reply) {
        super(replyList, reply);
    }
}
