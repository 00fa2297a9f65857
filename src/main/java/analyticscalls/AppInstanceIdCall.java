/*
 * Wraps the read of a FirebaseAnalytics object's app instance id as a Callable, so it can be
 * handed to anything that runs Callables.
 */
package analyticscalls;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.concurrent.Callable;

/** Reads the app instance id. */
public final class AppInstanceIdCall implements Callable<String> {
    private final FirebaseAnalytics analytics;

    public AppInstanceIdCall(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public String call() {
        // The field is read when call runs, not when the task is built.
        return analytics.appInstanceId;
    }
}
