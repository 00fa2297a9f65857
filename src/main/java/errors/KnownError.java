package errors;

/** An error of a known type, reported as it is. */
public class KnownError extends FrameworkError {
    public KnownError(String type, String message) {
        super(type, message);
    }
}
