package y2;

/** A create-passkey request: its WebAuthn JSON. */
public class i_2 {
    public final String a;

    public i_2(String requestJson) {
        this.a = requestJson;
    }
}
