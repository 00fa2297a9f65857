package pipeline;

/** A frame passing through the pipeline. */
public class Frame {
}
