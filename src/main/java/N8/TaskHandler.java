package N8;

/** Releases the stages it holds. */
public interface TaskHandler {
    Object releaseStages();
}
