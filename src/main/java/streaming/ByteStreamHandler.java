package streaming;

/** Streams bytes to the attached event sink. */
public class ByteStreamHandler {
    public channels.EventPipe.StreamCallbacks.EventSink eventSink;
}
