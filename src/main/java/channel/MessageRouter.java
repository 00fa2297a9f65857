/*
 * Dispatches each incoming message to the handler stored under its channel name in the public
 * handlers map.
 */
package channel;

import java.util.HashMap;
import java.util.Map;

/** Routes messages by channel name to their handlers. */
public class MessageRouter {
    public final Map<String, Handler> handlers = new HashMap<>();

    public void route(String channel, Object message, ReplySender reply) {
        Handler h = handlers.get(channel);
        // When no handler is registered, the reply is still sent, as null, rather than skipped.
        if (h != null) h.onMessage(message, reply);
        else reply.send(null);
    }

    public interface Handler {
        void onMessage(Object message, ReplySender reply);
    }

    public interface ResponseCallback {
        void onResponse(Object reply);
    }
}
