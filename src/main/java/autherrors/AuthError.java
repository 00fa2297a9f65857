package autherrors;

/** Error of a credential call: a type and a message. */
public class AuthError {
    public final Object type;
    public final String message;

    public AuthError(Object type, String message) {
        this.type = type;
        this.message = message;
    }
}
