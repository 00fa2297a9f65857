package errors;

/** An error with a type name and a message. */
public class FrameworkError extends Exception {
    public final String type;

    public FrameworkError(String type, String message) {
        super(message);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
