/*
 * Wraps the read of a FirebaseAnalytics object's session id as a Callable<Long>, so the read
 * happens on whatever thread runs it.
 */
package analyticscalls;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.concurrent.Callable;

/** Reads the session id. */
public final class SessionIdCall implements Callable<Long> {
    private final FirebaseAnalytics analytics;

    public SessionIdCall(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public Long call() {
        // The value is read when call runs, not when the task is built.
        return analytics.sessionId;
    }
}
