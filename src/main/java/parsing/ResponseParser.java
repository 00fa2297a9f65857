package parsing;

/** Parses credential responses; failures go to its callback. */
public class ResponseParser {
    public auth.ErrorReporter<auth.AuthResult, autherrors.AuthError> callback;
}
