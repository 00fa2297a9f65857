// Stand-in for Stripe's PostalCodeEditText: d() moves focus to it while it is enabled.
package com.stripe.android.view;

public class PostalCodeEditText extends StripeEditText {
    public boolean enabled = true;
    public boolean focused;

    public boolean isEnabled() {
        return enabled;
    }

    public void d() {
        focused = true;
    }
}
