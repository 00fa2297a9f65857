// Stand-in for Stripe's PaymentConfiguration: the publishable key kept in shared preferences.
package com.stripe.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * init saves the key and the account id to private preferences, and getInstance builds a
 * configuration from them, throwing until init has run.
 */
public class PaymentConfiguration {
    public final String publishableKey;
    public final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    /** Reads the configuration saved by init; throws if there is none. */
    public static PaymentConfiguration getInstance(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
        String key = prefs.getString("key", null);
        if (key == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        }
        return new PaymentConfiguration(key, prefs.getString("account_id", null));
    }

    public static void init(Context context, String publishableKey, String stripeAccountId) {
        context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE).edit()
                .putString("key", publishableKey).putString("account_id", stripeAccountId).apply();
    }
}
