package channel;

/** Receives one method-call result. */
public interface ResultSink {
    void success(Object result);
}
