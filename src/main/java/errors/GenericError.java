package errors;

/** An error of no more specific type. */
public class GenericError extends FrameworkError {
    public GenericError(String message) {
        super("GenericError", message);
    }
}
