package tasks;

/** Maps one value to another. */
public interface TaskHandler {
    Object apply(Object input);
}
