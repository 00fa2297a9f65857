/*
 * Exposes card brand mapping by delegating to CardMappers.brandToString.
 */
package mappers;

/** Card mapping helpers. */
public final class Mappers {
    private Mappers() {}

    public static String mapCardBrand(Object brand) {
        return CardMappers.brandToString(brand);
    }
}
