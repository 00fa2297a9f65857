package failures;

import details.ErrorDetails;

/** A failed create-credential request with its details and message. */
public class CreateFailure extends Exception {
    public final ErrorDetails details;

    public CreateFailure(ErrorDetails details, String message) {
        super(message);
        this.details = details;
    }
}
