// Stand-in for Flutter's BasicMessageChannel: a named channel whose handler answers messages.
package io.flutter.plugin.common;

public class BasicMessageChannel<T> {
    public final String name;
    private MessageHandler<T> handler;

    public BasicMessageChannel(String name) {
        this.name = name;
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        this.handler = handler;
    }

    /** Hands message to the handler; with no handler the reply gets null. */
    public void send(T message, Reply<T> callback) {
        Reply<T> reply = callback != null ? callback : r -> {};
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
