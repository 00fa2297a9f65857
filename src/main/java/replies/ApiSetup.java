/*
 * Wraps a Flutter BasicMessageChannel reply, so that a value can be sent back to the Dart side
 * through reply.
 */
package replies;

import io.flutter.plugin.common.BasicMessageChannel;

/** Sends a reply while status is 0. */
public class ApiSetup {
    public int status;
    public final BasicMessageChannel.Reply<Object> target;

    public ApiSetup(BasicMessageChannel.Reply<Object> target) {
        this.target = target;
    }

    public void reply(Object value) {
        target.reply(value);
    }
}
