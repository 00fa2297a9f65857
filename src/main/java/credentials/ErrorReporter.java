package credentials;

/** Callback of a credential request: receives the result or the error. */
public interface ErrorReporter {
    void onResult(Object result);

    void report(Object error);
}
