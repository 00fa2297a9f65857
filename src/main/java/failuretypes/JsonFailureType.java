package failuretypes;

/** Failure type of a response that is not valid JSON. */
public final class JsonFailureType {
    @Override
    public String toString() {
        return "androidx.credentials.TYPE_GET_CREDENTIAL_PARSE_ERROR";
    }
}
