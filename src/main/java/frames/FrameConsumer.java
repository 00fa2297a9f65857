package frames;

/** Consumes a pending frame. */
public interface FrameConsumer {
    void consume();
}
