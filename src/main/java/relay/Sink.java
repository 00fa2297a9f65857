package relay;

/** Receives pushed values. */
public interface Sink {
    void push(Object value);
}
