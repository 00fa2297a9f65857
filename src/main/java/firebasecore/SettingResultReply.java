package firebasecore;

import channel.ReplySender;
import java.util.ArrayList;

/** Pigeon result that replies [value] or the wrapped error. */
public class SettingResultReply extends credentials.CredentialReplyBridge {
    public SettingResultReply(ArrayList<Object> replyList, ReplySender reply) {
        super(replyList, reply);
    }

    public void error(Throwable error) {
        fail(error);
    }
}
