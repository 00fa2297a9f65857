package camera;

/** Receives an error message. */
public interface ErrorReporter {
    void reportError(String message);
}
