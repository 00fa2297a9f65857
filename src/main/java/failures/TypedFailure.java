package failures;

/** A credential error of the given failure type. */
public class TypedFailure extends autherrors.AuthError {
    public TypedFailure(Object type, String message) {
        super(type, message);
    }
}
