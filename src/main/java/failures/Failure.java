package failures;

/** A failure with a code (its string form) and details. */
public class Failure {
    public final String code;
    public final String details;

    public Failure(String code, String details) {
        this.code = code;
        this.details = details;
    }

    public String details() {
        return details;
    }

    @Override
    public String toString() {
        return code;
    }
}
