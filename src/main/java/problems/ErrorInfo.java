package problems;

/** An error with a code and details. */
public class ErrorInfo extends failures.Failure {
    public ErrorInfo(String code, String details) {
        super(code, details);
    }
}
