package ph;

/** The plugin's own error: its code, message and details make up the error reply. */
public class d_2 extends RuntimeException {
    public final String code;
    public final Object details;

    public d_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
