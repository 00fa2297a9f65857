package app.tasks2;

/** Use case that streams frames through the repeating request. */
public class StreamUseCase {
}
