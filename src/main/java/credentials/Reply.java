package credentials;

import java.util.ArrayList;

/** Reply of a credential request: a result sends [result], an error the error list. */
public class Reply implements ErrorReporter {
    public final ArrayList<Object> replies;
    public final channels.MessageReply result;

    public Reply(ArrayList<Object> replies, channels.MessageReply result) {
        this.replies = replies;
        this.result = result;
    }

    @Override
    public void onResult(Object value) {
        replies.add(0, value);
        result.reply(replies);
    }

    @Override
    public void report(Object error) {
        error((Throwable) error);
    }

    public void error(Throwable error) {
        result.reply(host.ErrorWrapper.convertToPigeonError(error));
    }
}
