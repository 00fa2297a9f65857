package model;

/** Billing address of a card. */
public class BillingAddress {
    public final String postalCode;

    BillingAddress(Builder b) {
        postalCode = b.postalCode;
    }

    public static class Builder {
        public String postalCode;

        public BillingAddress build() {
            return new BillingAddress(this);
        }
    }
}
