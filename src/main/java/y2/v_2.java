/*
 * Holds the credential options of a get request and the flag that prefers credentials available
 * right away, both fixed when it is built.
 */
package y2;

import java.util.List;

/** A get-credential request. */
public final class v_2 {
    public final List<z_2> credentialOptions;
    public final boolean preferImmediatelyAvailableCredentials;

    public v_2(List<z_2> credentialOptions, boolean preferImmediatelyAvailableCredentials) {
        this.credentialOptions = credentialOptions;
        this.preferImmediatelyAvailableCredentials = preferImmediatelyAvailableCredentials;
    }
}
