// Stand-in for Stripe's StripeEditText: keeps its text and error flag.
package com.stripe.android.view;

public class StripeEditText {
    public boolean shouldShowError;
    public String text = "";

    public String getFieldText$payments_core_release() {
        return text;
    }

    /** Text change listener. */
    public interface a_2 {
        void a(String text);
    }
}
