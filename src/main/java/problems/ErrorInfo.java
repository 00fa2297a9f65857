package problems;

/** An error with a code and details. */
public class ErrorInfo {
    public final String code;
    public final String details;

    public ErrorInfo(String code, String details) {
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
