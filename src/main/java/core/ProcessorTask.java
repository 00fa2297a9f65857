package core;

/** Session config a session processor applies. */
public class ProcessorTask {
}
