package app.dispatch;

/** Owner of listeners that a response is delivered to. */
public interface ListenerHost {
}
