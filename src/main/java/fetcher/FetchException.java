package fetcher;

/** A fetch failure with a code and details. */
public class FetchException extends RuntimeException {
    public final String code;
    public final Object details;

    public FetchException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
