/*
 * Immutable authenticator selection settings; JsonRequest.toJson writes each non-null field as
 * authenticatorAttachment, residentKey, userVerification or requireResidentKey and leaves out null
 * ones.
 */
package webauthn;

/** Authenticator selection criteria. */
public class SelectionCriteria {
    public final String attachment;
    public final String residentKey;
    public final String userVerification;
    /**
     * A boxed Boolean, so it can be null and left out.
     */
    public final Boolean requireResidentKey;

    public SelectionCriteria(String attachment, String residentKey, String userVerification, Boolean requireResidentKey) {
        this.attachment = attachment;
        this.residentKey = residentKey;
        this.userVerification = userVerification;
        this.requireResidentKey = requireResidentKey;
    }
}
