// Stand-in for Stripe's CardNumberEditText: its brand and implicit brand.
package com.stripe.android.view;

public class CardNumberEditText extends StripeEditText {
    public cf.h_2 cardBrand = cf.h_2.Unknown;
    public cf.h_2 implicitBrand = cf.h_2.Unknown;

    public cf.h_2 getImplicitCardBrandForCbc$payments_core_release() {
        return implicitBrand;
    }
}
