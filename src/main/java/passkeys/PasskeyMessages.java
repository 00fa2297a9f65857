package passkeys;

/** Pigeon messages of the passkey API. */
public final class PasskeyMessages {
    private PasskeyMessages() {}

    /** A name with an id: the relying party, a key parameter (type, alg) or a credential (type, id). */
    public static class PairEntry {
        public String name;
        public String id;
    }

    /** The user. */
    public static class TextRecord {
        public String name;
        public String id;
        public String displayName;
        public String detail;
    }

    /** Authenticator selection. */
    public static class ResultOption {
        public String attachment;
        public String residentKey;
        public String userVerification;
        public Boolean requireResidentKey;
    }
}
