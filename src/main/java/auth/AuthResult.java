package auth;

/** Result of a credential call. */
public final class AuthResult {
    public final Object credential;

    public AuthResult(Object credential) {
        this.credential = credential;
    }
}
