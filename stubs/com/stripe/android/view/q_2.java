// Stand-in for Stripe's CardValidCallback: told which card fields are invalid.
package com.stripe.android.view;

import java.util.Set;

public interface q_2 {
    void e(Set<a_2> invalidFields, boolean isValid);

    /** Card fields. */
    enum a_2 { Number, Expiry, Cvc, Postal }
}
