package requests;

/** A credential request whose errors go to its callback. */
public class RequestController {
    public auth.ErrorReporter<auth.AuthResult, autherrors.AuthError> callback;
}
