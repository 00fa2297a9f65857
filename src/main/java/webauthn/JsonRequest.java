/*
 * Builds the JSON creation options for a WebAuthn credential from its fields. toJson always writes
 * challenge, rp, user, pubKeyCredParams and excludeCredentials, and adds timeout, attestation and
 * authenticatorSelection only when they are set.
 */
package webauthn;

import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** WebAuthn creation options. */
public class JsonRequest {
    public String challenge;
    public PartyInfo party;
    public UserInfo user;
    public List<Object> params;
    public Long timeout;
    public SelectionCriteria selection;
    public String attestation;
    public List<Object> excluded;

    public JSONObject toJson() throws JSONException {
        // party and user are read without null checks, so both must be set before toJson is called
        // or it throws NullPointerException.
        JSONObject json = new JSONObject().put("challenge", challenge)
                .put("rp", new JSONObject().put("name", party.name).put("id", party.id))
                .put("user", new JSONObject().put("name", user.name).put("id", user.id).put("displayName", user.displayName))
                .put("pubKeyCredParams", new JSONArray(params))
                .put("excludeCredentials", new JSONArray(excluded));
        if (timeout != null) json.put("timeout", timeout);
        if (attestation != null) json.put("attestation", attestation);
        if (selection != null) {
            // putOpt skips null values, so an unset criterion is left out of
            // authenticatorSelection rather than written as JSON null.
            json.put("authenticatorSelection", new JSONObject().putOpt("authenticatorAttachment", selection.attachment)
                    .putOpt("residentKey", selection.residentKey).putOpt("userVerification", selection.userVerification)
                    .putOpt("requireResidentKey", selection.requireResidentKey));
        }
        return json;
    }
}
