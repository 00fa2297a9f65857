package failures;

/** Thrown when no value can be produced. */
public class ValueException extends RuntimeException {
    public ValueException(String message) {
        super(message);
    }
}
