package mappers;

/** Card field mapping helpers. */
public final class CardMappers {
    private CardMappers() {}

    /** Brand display name without spaces, e.g. "American Express" -> "AmericanExpress". */
    public static String brandToString(Object brand) {
        return brand == null ? "Unknown" : brand.toString().replace(" ", "");
    }
}
