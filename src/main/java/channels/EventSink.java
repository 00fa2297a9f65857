package channels;

/** Sink of stream events. */
public interface EventSink {
    void success(Object event);

    default void error(String code, String message, Object details) {}

    default void endOfStream() {}
}
