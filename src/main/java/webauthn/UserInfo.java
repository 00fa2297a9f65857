/*
 * User fields of the request; toJson writes name, id and displayName but not detail.
 */
package webauthn;

/** Passkey user. */
public class UserInfo {
    public String name;
    public String id;
    public String displayName;
    public String detail;
}
