package core;

/** Output surface of a session processor. */
public class ProcessorSurface {
}
