package responses;

import android.os.Bundle;

/** A credential of some type with its data. */
public class CredentialData {
    public final String type;
    public final Bundle data;

    public CredentialData(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
