package requests;

/** A credential signal request carrying its JSON. */
public class SignalRequest {
    public final String requestJson;

    public SignalRequest(String requestJson) {
        this.requestJson = requestJson;
    }
}
