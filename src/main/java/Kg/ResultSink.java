package Kg;

/** Takes a result. */
public interface ResultSink {
    void deliver(Object value);
}
