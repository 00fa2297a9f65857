package Y6;

/** Event sink of a stream. */
public interface StreamSink {
    void success(Object event);
}
