package pipeline;

/** A pipeline stage. */
public class FrameStage {
}
