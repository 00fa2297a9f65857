package encoder;

/** Receives encoder output and events. */
public interface FrameConsumer {
    void handleOutput(OutputData data);

    void handleEvent(camerax.pigeon.FormatHolder event);
}
