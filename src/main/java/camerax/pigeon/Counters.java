package camerax.pigeon;

/** Decoder counters of the player. */
public final class Counters {
    public int renderedOutputBuffers;
    public int droppedBuffers;
}
