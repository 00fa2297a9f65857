/*
 * Relying party name and id, written as the rp object by JsonRequest.toJson.
 */
package webauthn;

/** Relying party. */
public class PartyInfo {
    public String name;
    public String id;
}
