// Stand-in for Stripe's CardMultilineWidget: number D, CVC G, next field H, CVC error icon E.
package com.stripe.android.view;

public class CardMultilineWidget {
    public final CardNumberEditText D = new CardNumberEditText();
    public final StripeEditText G = new StripeEditText();
    public final android.view.View H;
    public final IconHolder E = new IconHolder();
    public cf.h_2 brand = cf.h_2.Unknown;
    public boolean C;
    public boolean e0;
    public boolean c0;
    public int completions;

    public CardMultilineWidget(android.view.View next) {
        this.H = next;
    }

    /** Called when the CVC is complete. */
    public void b() {
        completions++;
    }

    /** Field wrapper with an error icon flag. */
    public static class IconHolder {
        public boolean shouldShowErrorIcon;
    }
}
