// Stand-in for a Stripe card input widget: its brand field and postal code field M.
package com.stripe.android.view;

public class m_2 {
    public final Brand brand = new Brand();
    public final PostalCodeEditText M = new PostalCodeEditText();

    /** Card brand view; u takes the typed number. */
    public static class Brand {
        public String number = "";

        public void u(String number) {
            this.number = number;
        }
    }
}
