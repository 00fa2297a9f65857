package credentials;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;

/** Reply of a credential request: a result sends [result], an error the error list. */
public class Reply extends jh.g_2 implements ErrorReporter {
    public Reply(ArrayList<Object> replies, BasicMessageChannel.Reply<Object> result) {
        super(replies, result);
    }

    @Override
    public void onResult(Object value) {
        a(value);
    }

    @Override
    public void report(Object error) {
        b((Throwable) error);
    }

    public void error(Throwable error) {
        b(error);
    }
}
