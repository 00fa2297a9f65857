package credentials;

import java.util.ArrayList;
import java.util.List;
import requests.SignalRequest;

/** Stand-in credential manager: keeps the signals it is sent and acknowledges them. */
public class CredentialsApi {
    public final List<SignalRequest> signals = new ArrayList<>();

    public void signalAcceptedCredentials(SignalRequest request, CredentialReplyBridge callback) {
        signals.add(request);
        callback.success(null);
    }
}
