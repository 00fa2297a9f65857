// Stand-in for a Stripe 3DS2 view helper: only its supplier callback type.
package com.stripe.android.stripe3ds2.views;

public final class e_2 {
    private e_2() {}

    public interface a_2 {
        Object get();
    }
}
