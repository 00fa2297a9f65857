package auth;

/** Receives the error of a credential call. */
public interface ErrorReporter<R, E> {
    void report(E error);
}
