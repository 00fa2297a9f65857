/*
 * Holds one FirebaseAnalytics reference in a public, non-final field that callers assign.
 */
package analyticsplugin;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Analytics plugin state. */
public class AnalyticsBridge {
    public FirebaseAnalytics analytics;
}
