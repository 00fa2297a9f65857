package codec;

/** Decoder counters, written under this object's monitor. */
public final class CodecCounters {
    public int decodedBuffers;
    public int droppedBuffers;
}
