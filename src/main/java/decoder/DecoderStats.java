package decoder;

/** Decoder counters, written under this object's monitor. */
public final class DecoderStats {
    public int renderedFrames;
    public int droppedFrames;
}
