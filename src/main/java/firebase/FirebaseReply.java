package firebase;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;

/** Reply for a Firebase task: success sends [value]; error sends the error list. */
public final class FirebaseReply extends jh.g_2 {
    public FirebaseReply(ArrayList<Object> replies, BasicMessageChannel.Reply<Object> reply) {
        super(replies, reply);
    }
}
