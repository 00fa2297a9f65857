package details;

/** Extra details of a credential error; type and domain may be null. */
public class ErrorDetails {
    public final String type;
    public final String domain;

    public ErrorDetails() {
        this(null, null);
    }

    public ErrorDetails(String type, String domain) {
        this.type = type;
        this.domain = domain;
    }
}
