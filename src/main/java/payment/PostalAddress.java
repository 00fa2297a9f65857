/*
 * Immutable pair of postal code and country, with a mutable Builder that can set both before
 * build.
 */
package payment;

/** A billing address reduced to postal code and country. */
public class PostalAddress {
    public final String postalCode;
    public final String country;

    public PostalAddress(String postalCode, String country) {
        this.postalCode = postalCode;
        this.country = country;
    }

    public static class Builder {
        /**
         * Public field with no setter, so callers assign it directly; any field left unset builds
         * as null.
         */
        public String postalCode;
        private String country;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public PostalAddress build() {
            return new PostalAddress(postalCode, country);
        }
    }
}
