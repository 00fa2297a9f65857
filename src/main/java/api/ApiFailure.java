/*
 * Carries a service status as a checked exception whose message joins the status code and text.
 */
package api;

/** A failed service call with its status. */
public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
        // For example, code 404 with message "Not found" gives "404: Not found"; a null code or
        // message prints as null.
        super(status.code + ": " + status.message);
        this.status = status;
    }

    public static class Status {
        public final Integer code;
        public final String message;

        public Status(Integer code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
